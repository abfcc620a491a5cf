/*
 * Declares the callbacks a payment view exposes: starting a payment by type or by order string,
 * recharge success, showing pay info and the final result.
 */
package com.belnolor.shopymbuy.mvp.contractor.order;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;

public class PayTypeContractor {
    public interface IView extends BaseViewEx {
        void alipay(String type);

        void alipayApp(String orderString);

        void rechargeSuccess();

        void showPayInfo();

        /**
         * paySuccess carries the outcome and info the accompanying text.
         */
        void payResult(boolean paySuccess, String info);
    }

    public interface IPresenter extends BasePresenter {
    }
}
