package com.belnolor.shopymbuy.utils.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.belnolor.shopymbuy.BaApp;
import com.belnolor.shopymbuy.constants.FileManager;

import java.io.File;

/**
 * 安装包下载服务. Started at launch and bound when an update is to be downloaded; the download
 * goes through the app's {@link DownService}.
 */
public class ApkDownService extends Service {

    private final DownBinder mDownBinder = new DownBinder();

    public static void startSelfService(Context context) {
        context.startService(new Intent(context, ApkDownService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mDownBinder;
    }

    public class DownBinder extends Binder {

        /**
         * Downloads url to the download folder under fileName and hands the file path to the
         * listener on the main thread.
         *
         * @param reDown false: an apk already downloaded under that name is used again
         */
        public void startDown(String url, String fileName, boolean reDown, DownLoadProgressListener listener) {
            DownService downService = ((BaApp) getApplication()).getDownService();
            downService.down(url, new File(FileManager.getDownPath(fileName)), reDown, new DownService.DownListener() {
                @Override
                public void downSuccess(String path) {
                    listener.success(path);
                }

                @Override
                public void downFailure() {
                    Toast.makeText(getApplicationContext(), "安装包下载失败,请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public interface DownLoadProgressListener {
        void success(String path);
    }
}
