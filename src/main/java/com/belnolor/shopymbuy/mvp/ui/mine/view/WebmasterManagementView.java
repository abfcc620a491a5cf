/*
 * Callbacks filled by WebmasterManagementPresenter with the distributor list body string or the
 * request error.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

public interface WebmasterManagementView extends BaseView {

    void getWebmasterManagementSuccess(String body);

    void getWebmasterManagementOnFile(Exception e);


}
