/*
 * Declares a contract whose view has one callback, showBusinessPublishPage, which carries no data;
 * the presenter adds nothing.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class BusinessContractor {
    public interface IView extends BaseViewEx {
        void showBusinessPublishPage();
    }
    public interface IPresenter extends BasePresenter {

    }
}
