package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * Plain {code, msg} answer of the merchant write calls.
 */
public class EditPutBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
