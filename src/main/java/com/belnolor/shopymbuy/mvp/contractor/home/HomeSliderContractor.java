/*
 * Declares a view and presenter pair with no methods beyond those of their base interfaces.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class HomeSliderContractor  {
    public interface IView extends BaseViewEx {

    }
    public interface IPresenter extends BasePresenter {

    }
}
