/*
 * Callbacks for paying by another means; success passes the raw response, which the implementer
 * reads.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface OtherPayView extends BaseView {
    void getotherPaySuccess(Response response)throws IOException;

    void getotherPayfailure(IOException e);
}
