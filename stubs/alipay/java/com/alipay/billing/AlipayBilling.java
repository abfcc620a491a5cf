package com.alipay.billing;

import android.app.Activity;

/**
 * Stand-in for the Alipay app-payment SDK, which can't be had here (no Alipay app or service to pay
 * through). It is a plain billing stand-in: every pay request is answered "not paid", so an order
 * stays unpaid until it is paid another way (the balance payment is real).
 */
public class AlipayBilling {

    private final Activity mActivity;

    public AlipayBilling(Activity activity) {
        mActivity = activity;
    }

    /**
     * Takes the order string (or payment URL) the shop server signed for this order and answers
     * whether it was paid, which here is never.
     */
    public PayResult pay(String orderInfo) {
        return new PayResult(false, "支付宝暂不可用,订单未支付");
    }

    public static class PayResult {
        public final boolean paid;
        public final String memo;

        PayResult(boolean paid, String memo) {
            this.paid = paid;
            this.memo = memo;
        }
    }
}
