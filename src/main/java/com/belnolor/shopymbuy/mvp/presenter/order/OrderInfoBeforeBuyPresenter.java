/*
 * Prepares checkout before an order exists. loading fetches the self-pickup addresses for the
 * view. orderInfo fetches the priced goods and freight for the given attribute and address.
 * queryOrder checks the delivery or pickup details and then asks the server for an order number.
 * It parses the cart JSON into MoneyComputeRequestBean items and uses one of two queryOrderNumber
 * overloads: the first item with its quantity, or, when split is true, an array of attribute ids
 * plus an order count.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.domain.ResponseData;
import com.belnolor.shopymbuy.mvp.contractor.order.OrderInfoBeforeBuyContractor;
import com.belnolor.shopymbuy.mvp.model.home.MoneyComputeRequestBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderNumberBean;
import com.belnolor.shopymbuy.domain.SelfMentionData;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.JsonArrayUtils;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoBeforeBuyPresenter extends BaseImpPresenter<OrderInfoBeforeBuyContractor.IView>
        implements OrderInfoBeforeBuyContractor.IPresenter {

    private Context mContext;

    @Inject
    public OrderInfoBeforeBuyPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    @SuppressLint("CheckResult")
    public void loading() {
        mApiService.selfMentionAddress()
                .compose(RxJavaResponseDeal.<ResponseData<List<SelfMentionData>>>create(this).commonDeal(data -> mView.showSelfMentionAddress(data.getData())));
    }

    @SuppressLint("CheckResult")
    public void orderInfo(String attrId, boolean getReceiverInfo, String address, String attAddressId) {
        mApiService.getgoodsCompute(attrId, address, attAddressId)
                .compose(RxJavaResponseDeal.<OrderInfoBeforeBuyBean>create(this).widthDialog("正在加载").commonDeal(dataBeanX -> {
                    // A null data or result shows a toast and closes the screen instead of showing
                    // partial info.
                    if (dataBeanX.data != null && dataBeanX.data.result != null) {
                        mView.setOrderInfo(dataBeanX.data.result);
                        Log.e("test", "换接口了" + dataBeanX.getData().getResult().toString());
                        mView.setMoneyInfo(dataBeanX.data.amount, dataBeanX.data.freight_price);
                    } else {
                        mView.toastMessage("订单出现问题,请稍后再试");
                        mView.finishView();
                    }
                }));
    }

    public void queryOrder(String resultJson, String attAddressId, String address, boolean split, boolean sameLike, int orderCount, String freightType, String selfMentionName, String selfMentionTel, String selfMentionTitleAddress) {

        // Freight type "1" needs an address id, plus the address text when sameLike is true. Type
        // "-1" needs the pickup name, phone and address, plus the address text when sameLike is
        // true. Any other type skips these checks.
        if ("1".equals(freightType)) {
            // Because && binds tighter than ||, this reads textEmpty(attAddressId) || (sameLike &&
            // textEmpty(address)).
            if (textEmpty(attAddressId) || sameLike && textEmpty(address)) {
                mView.toastMessage("请将收货信息填写完整");
                return;
            }
        } else if ("-1".equals(freightType)) {
            if (sameLike && textEmpty(address) || textEmpty(selfMentionName) || textEmpty(selfMentionTel) || textEmpty(selfMentionTitleAddress)) {
                mView.toastMessage("请将自提信息填写完整");
                return;
            }
        }
        Observable<OrderNumberBean> temp;
        // Each parsed item carries an attrID and a qty used below.
        List<MoneyComputeRequestBean> attrIds = JsonArrayUtils.getJsonArray(resultJson, MoneyComputeRequestBean.class);

        // Without split, only the first parsed item is sent, with its qty turned into a string;
        // for example, qty 2 is sent as "2".
        if (!split) {
            temp = mApiService.queryOrderNumber(attrIds.get(0).attrID, attAddressId, address, attrIds.get(0).qty + "", sameLike ? "bc" : "cc",
                    freightType, selfMentionName, selfMentionTel, selfMentionTitleAddress);
        } else {
            // With split, the attrIDs are collected in list order, an empty quantity string is
            // sent, and orderCount goes separately.
            String[] ids = new String[attrIds.size()];
            for (int i = 0; i < attrIds.size(); i++) {
                ids[i] = attrIds.get(i).attrID;
            }//拆分规则,传入attrID数组
            temp = mApiService.queryOrderNumber(ids, attAddressId, address, "", sameLike ? "bc" : "cc", orderCount,
                    freightType, selfMentionName, selfMentionTel, selfMentionTitleAddress);

        }
        // The order number from the response is given to the view; the dialog variant with the
        // extra flag covers this request.
        temp.compose(RxJavaResponseDeal.<OrderNumberBean>create(this).widthDialog("加载中", true)
                .commonDeal(responseData -> mView.setOrderNumber(responseData.data)));
    }
}
