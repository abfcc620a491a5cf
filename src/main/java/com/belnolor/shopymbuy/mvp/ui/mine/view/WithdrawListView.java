/*
 * Callbacks filled by WithdrawListPresenter with the withdrawal list body string or the request
 * failure.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

public interface WithdrawListView extends BaseView {
    void getWithdrawListSuccess(String body);

    void getWithdrawListOnFial(IOException e);
}
