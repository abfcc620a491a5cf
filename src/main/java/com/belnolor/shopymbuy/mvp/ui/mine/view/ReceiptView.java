/*
 * Callbacks for a receipt request; success receives the raw response, whose body the implementer
 * reads.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface ReceiptView extends BaseView {

    void ReceiptSuccess(Response response)throws IOException;

    void ReceiptOnFailure(IOException e);
}
