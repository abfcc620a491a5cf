package com.belnolor.shopymbuy.constants;

import android.os.Environment;

import java.io.File;

/**
 * 文件存放路径, all under one folder of the external storage (shared through the FileProvider's
 * external-path)
 */
public class FileManager {

    private static final String ROOT_NAME = "shopymbuy";

    /**
     * 拍照图片路径, e.g. name "1001" gives .../shopymbuy/photo/1001.jpg
     */
    public static String getPhotoPath(String name) {
        return new File(getDir("photo"), name + ".jpg").getAbsolutePath();
    }

    /**
     * 下载文件路径 (安装包)
     */
    public static String getDownPath(String fileName) {
        return new File(getDir("download"), fileName).getAbsolutePath();
    }

    private static File getDir(String child) {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), ROOT_NAME), child);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
