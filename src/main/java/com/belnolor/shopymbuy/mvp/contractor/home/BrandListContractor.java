/*
 * Declares the view and presenter contract for a brand list screen; the presenter hands loaded
 * brand entries to the view through setBrands.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean;

import java.util.List;

public class BrandListContractor {
    public interface IView extends BaseViewEx {
        void setBrands(List<BrandListBean.DataBean> brands);
    }
    public interface IPresenter extends BasePresenter {

    }
}
