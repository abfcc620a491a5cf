/*
 * Stocking request callbacks; success receives the raw OkHttp response, whose body the implementer
 * reads.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface StockingView extends BaseView {

    void getStockingSuccess(Response response) throws IOException;

    void getStockingOnFailure(IOException e);
}
