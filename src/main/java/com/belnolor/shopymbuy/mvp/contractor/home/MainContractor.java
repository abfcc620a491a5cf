/*
 * Declares a view and presenter pair that add nothing to their base interfaces.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class MainContractor  {
    public interface IView extends BaseViewEx {

    }
    public interface IPresenter extends BasePresenter {

    }
}
