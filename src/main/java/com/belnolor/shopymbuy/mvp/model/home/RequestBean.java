package com.belnolor.shopymbuy.mvp.model.home;

/**
 * JSON envelope posted to the merchant endpoints: {"header":{},"reqBody":{}}. Both parts carry no
 * fields; the Token header identifies the user.
 */
public class RequestBean {

    private HeaderBean header;
    private ReqBodyBean reqBody;

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setReqBody(ReqBodyBean reqBody) {
        this.reqBody = reqBody;
    }

    public static class HeaderBean {
    }

    public static class ReqBodyBean {
    }
}
