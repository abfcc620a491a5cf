/*
 * Order payment callbacks; success hands the implementer the raw response, which it reads and may
 * throw IOException.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface OrderPayView extends BaseView {

    void getorderPaySuccess(Response response) throws IOException;

    void getorderPayfailure(IOException e);
}
