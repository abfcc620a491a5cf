/*
 * Declares the contract for a shop list screen; the presenter hands the view one list of
 * ShopListsBean entries through setShops.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.ShopListsBean;

import java.util.List;

public class ShopListsContractor {
    public interface IView extends BaseViewEx {
        void setShops(List<ShopListsBean.DataBean> shops);
    }
    public interface IPresenter extends BasePresenter {

    }
}
