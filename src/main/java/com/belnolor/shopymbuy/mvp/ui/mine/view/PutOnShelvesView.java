/*
 * Put-on-shelf and take-off-shelf callbacks; each success delivers the body string, and each
 * failure delivers the exception.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

public interface PutOnShelvesView extends BaseView {
    void setPutSuccess(String body);

    void setPutOnError(Exception e);

    void setOffSuccess(String body);

    void setOffError(Exception e);
}
