/*
 * Callbacks for a carry-out request; success receives the raw OkHttp response to read.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface CarryOutView  extends BaseView{

    void getCarryOnSuccess(Response response) throws IOException;

    void getCarryOnfailure(IOException e);
}
