/*
 * Declares a view and presenter contract in which the view receives a list of OrderForBean entries
 * through setOrderFor.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;

import java.util.List;

public class OrderForContractor{
    public interface IView extends BaseViewEx {
        void setOrderFor(List<OrderForBean.DataBean> orderFors);
    }
    public interface IPresenter extends BasePresenter {

    }
}
