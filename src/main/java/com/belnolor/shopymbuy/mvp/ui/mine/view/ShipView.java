/*
 * Callbacks filled by ShipPresenter; success gets the still-open response, which the implementer
 * reads and closes.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface ShipView extends BaseView {
    void getShipSuccess(Response response) throws IOException;

    void getShipOnFailure(IOException e);
}
