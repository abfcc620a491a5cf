package com.belnolor.shopymbuy.mvp.model.mine;

import com.google.gson.annotations.SerializedName;

/**
 * When several of result, video and img appear, Gson keeps whichever it reads last.
 */
public class UploadBean {

    // The uploaded file's path may arrive under "result", "video" or "img".
    @SerializedName(value = "result", alternate = {"video", "img"})
    public String result;

    public int status;

}
