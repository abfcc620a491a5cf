/*
 * Error and success callbacks for adding a webmaster; success passes the body string.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

public interface AddWebmasterView extends BaseView {

    void getError(Exception e);

    void getSuccess(String body);
}
