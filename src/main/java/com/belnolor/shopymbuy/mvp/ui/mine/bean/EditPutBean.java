package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The {code, msg} envelope of the merchant calls: the plain answer of their writes, and the base of the beans that
 * carry data.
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
