/*
 * Data-loading callbacks that report either the response body string or the IOException.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

public interface BusineView extends BaseView {

    void getDataSuccess(String body);

    void getDataOnFial(IOException e);
}
