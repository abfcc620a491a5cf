/*
 * Declares the contract for a shop search screen; found shops reach the view as entries of the
 * FavorBean model from the favor package.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;

import java.util.List;

public class SearchShopContractor {
    public interface IView extends BaseViewEx {
        void setSearchShops(List<FavorBean.DataBean> shops);
    }
    public interface IPresenter extends BasePresenter {

    }
}
