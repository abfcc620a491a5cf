/*
 * Declares empty view and presenter contracts, so the screen uses only the shared base interface
 * members.
 */
package com.belnolor.shopymbuy.mvp.contractor.user;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class ChangeEmailContractor {

    public interface IView extends BaseViewEx {

    }

    public interface IPresenter extends BasePresenter {
    }

}
