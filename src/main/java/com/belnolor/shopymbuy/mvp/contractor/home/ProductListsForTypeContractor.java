/*
 * Declares the same view shape as the plain product list contract: HomeSuggestBean result entries
 * handed over together with a pull-to-refresh flag.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;

import java.util.List;

public class ProductListsForTypeContractor {
    public interface IView extends BaseViewEx {
        void setProducts(List<HomeSuggestBean.DataBean.ResultBean> products, boolean isPullToRefresh);
    }
    public interface IPresenter extends BasePresenter {

    }
}
