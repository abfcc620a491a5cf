/*
 * Declares the contract for an order detail screen; the view receives one order's data as a single
 * OrderDetailBean entry.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;

public class OrderDetailContractor  {
    public interface IView extends BaseViewEx {

        void setOrderInfo(OrderDetailBean.DataBean orderInfo);
    }
    public interface IPresenter extends BasePresenter {

    }
}
