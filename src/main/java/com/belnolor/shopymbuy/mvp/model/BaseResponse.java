/*
 * Holds the code, message and token fields that the response beans below inherit.
 */
package com.belnolor.shopymbuy.mvp.model;

public class BaseResponse {

    public int code;
    public String msg;
    public String token;
}
