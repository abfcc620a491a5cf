/*
 * Payment-method list callbacks with a string body, plus order-deletion callbacks whose success
 * passes the raw response to read.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface PaymenMethodView extends BaseView {

    void PaymenMethodSuccess(String body);

    void PaymenMethodOnFile(Exception e);

    void deleteOrderOnSuccess(Response response) throws IOException;

    void deleteOrderOnfailure(IOException e);
}
