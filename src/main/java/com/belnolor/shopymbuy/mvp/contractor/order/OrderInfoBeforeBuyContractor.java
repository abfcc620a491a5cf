/*
 * Declares the view and presenter contracts for the order screen shown before buying; the view
 * receives pickup addresses, money figures, an order number and the order line items.
 */
package com.belnolor.shopymbuy.mvp.contractor.order;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.domain.SelfMentionData;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;

import java.util.List;

public class OrderInfoBeforeBuyContractor {

    public interface IView extends BaseViewEx {
        void showSelfMentionAddress(List<SelfMentionData> selfMentionData);

        /**
         * Both amounts arrive as strings, so any formatting or arithmetic on them happens in the
         * view.
         */
        void setMoneyInfo(String useableAmount, String taxFee);

        void setOrderNumber(String orderNumber);

        void setOrderInfo(List<OrderInfoBeforeBuyBean.DataBean.ResultBean> orderInfo);
    }

    public interface IPresenter extends BasePresenter {
    }


}
