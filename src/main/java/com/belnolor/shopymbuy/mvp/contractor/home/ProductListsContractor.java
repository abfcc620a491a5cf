/*
 * Declares the contract for a product list screen; isPullToRefresh tells the view whether the
 * delivered products come from a pull-to-refresh.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;

import java.util.List;

public class ProductListsContractor {
    public interface IView extends BaseViewEx {
        void setProducts(List<HomeSuggestBean.DataBean.ResultBean> products, boolean isPullToRefresh);
    }
    public interface IPresenter extends BasePresenter {

    }
}
