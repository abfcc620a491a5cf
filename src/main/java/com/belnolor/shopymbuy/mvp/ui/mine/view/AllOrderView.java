/*
 * Order-list callbacks: success delivers the body string, and failure delivers the exception.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

public interface AllOrderView extends BaseView {

    void getOrderSuccess(String body);

    void OnFile(Exception e);
}
