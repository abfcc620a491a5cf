/*
 * Starts payment for an order and checks its result. pay sends the alipay case to a request for
 * SDK parameters, which are passed to the view. balancePay pays from the account balance and
 * reports either success or the server message. Both store the order id in mPayOrder, which
 * queryOrderStatus later reads to fetch the order detail, so one of them must run before a status
 * check.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import android.annotation.SuppressLint;
import android.content.Context;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.constants.OrderStaus;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.domain.ResponseData;
import com.belnolor.shopymbuy.mvp.contractor.order.PayTypeContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;
import com.belnolor.shopymbuy.mvp.model.order.AlipayAppBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class PayTypePresenter extends BaseImpPresenter<PayTypeContractor.IView> implements PayTypeContractor.IPresenter{

    private Context context;
    /**
     * Set by alipay and balancePay; the only order id queryOrderStatus uses.
     */
    private String mPayOrder;
    @Inject
    public PayTypePresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }

    /**
     * Only a true alipay flag starts a request; false returns without doing anything.
     */
    public void pay(String mPayOrder, boolean alipay) {
        if (alipay){
            alipay(mPayOrder);
        }
    }

    @SuppressLint("CheckResult")
    private void alipay(String payOrder) {
        mPayOrder=payOrder;
        mApiService.alipayApp(payOrder)
                .compose(RxJavaResponseDeal.<AlipayAppBean>create(this).widthDialog("获取订单").commonDeal(alipayAppBean -> {
                    mView.alipayApp(alipayAppBean.data.sdk_params);
                }));
    }

    @SuppressLint("CheckResult")
    public void balancePay(String payOrder){
        mPayOrder=payOrder;
        mApiService.balancePay(payOrder)
                .compose(RxJavaResponseDeal.<ResponseData>create(this).widthDialog("获取订单").commonDeal(responseData -> {
                    // Checks the code against CODE_SUCCESS, so a non-success response that still
                    // reaches this callback reports its message with false.
                    if (responseData.code==RxJavaResponseDeal.CODE_SUCCESS){
                        mView.payResult(true,"");
                    }else {
                        mView.payResult(false,responseData.msg);

                    }
                }));

    }

    @SuppressLint("CheckResult")
    public void queryOrderStatus(boolean showDialog) {

        // The dialog variant is built only when asked for, and widthDialog's result replaces deal
        // before commonDeal is applied.
        RxJavaResponseDeal<OrderDetailBean> deal = RxJavaResponseDeal.<OrderDetailBean>create(this);
        if (showDialog){
            deal=deal.widthDialog("正在查询订单状态");
        }
        mApiService.queryOrderDetail(mPayOrder)
                .compose(deal.commonDeal(orderDetailBean -> {
                    // HAS_PAY reports success. Any other status shows pay info only when
                    // showDialog is true, so a call without the dialog stays silent.
                    if (orderDetailBean.data.paystatus==OrderStaus.HAS_PAY){
                        mView.toastMessage("支付成功");
                        mView.rechargeSuccess();
                    }else if (showDialog){
                        mView.showPayInfo();
                    }
                }));
    }

}
