/*
 * MVP contract whose view is handed a list of FavorBean.DataBean items and whose presenter
 * declares nothing beyond BasePresenter.
 */
package com.belnolor.shopymbuy.mvp.contractor.favor;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;

import java.util.List;

/**
 * 收藏
 */

public class FavorContractor {

    public interface IView extends BaseViewEx {
        void setFavors(List<FavorBean.DataBean> beans);
    }

    public interface IPresenter extends BasePresenter {
    }
}
