/*
 * Declares login contracts; beyond the base interfaces, the view adds only a callback invoked when
 * login succeeds.
 */
package com.belnolor.shopymbuy.mvp.contractor.user;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class LoginContractor {

    public interface IView extends BaseViewEx {
        void loginSuccess();
    }

    public interface IPresenter extends BasePresenter {

    }
}
