package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * Answer of an image upload: status 200 and the URL of the stored image.
 */
public class PicBean {

    private int status;
    private String img;

    public int getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
