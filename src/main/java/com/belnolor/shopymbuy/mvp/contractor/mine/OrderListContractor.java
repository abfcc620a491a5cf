/*
 * Declares the contract for an order list screen; the view gets a page of orders and isHasMore,
 * which says whether further pages can still be loaded.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;

import java.util.List;

public class OrderListContractor {
    public interface IView extends BaseViewEx {
        void setOrder(List<OrderListBean.DataBean.ResultBean> orders, boolean isHasMore);
    }
    public interface IPresenter extends BasePresenter {

    }
}
