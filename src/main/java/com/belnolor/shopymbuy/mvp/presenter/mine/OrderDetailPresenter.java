/*
 * Fetches one order's details on request and hands the response data to the view. loading is
 * empty, so nothing happens until the screen calls queryOrderDetail with an id. The response
 * passes through RxJavaResponseDeal with no dialog or loading tag, and data.data goes to
 * setOrderInfo as received.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderDetailContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class OrderDetailPresenter extends BaseImpPresenter<OrderDetailContractor.IView> implements OrderDetailContractor.IPresenter {
    @Override
    public void loading() {

    }

    @Inject
    public OrderDetailPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    public void queryOrderDetail(String id) {
        mApiService.orderDetail(id)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(data ->{
                            mView.setOrderInfo(data.data);
                        }));
    }
}
