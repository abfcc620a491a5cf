/*
 * Lists the user's order-for entries and deletes them one at a time. loading calls queryOrderFor,
 * which fetches the whole list in one request with no paging and passes it to setOrderFor.
 * deleteOrderFor sends the delete request behind a submit dialog, toasts the server message and
 * calls loading again, so the view gets the list as the server now holds it.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderForContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class OrderForPresenter extends BaseImpPresenter<OrderForContractor.IView> implements OrderForContractor.IPresenter {
    @Override
    public void loading() {
        queryOrderFor();
    }

    @Inject
    public OrderForPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    private void queryOrderFor() {
        mApiService.queryOrderFor()
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(data -> {
                            // A null list becomes an empty one so that size() cannot throw. An
                            // empty list then shows RESULT_NULL and is still passed to
                            // setOrderFor.
                            if (data.data == null) data.data = new ArrayList<>();
                            if (data.data.size() == 0) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                            }
                            mView.setOrderFor(data.data);
                        }));
    }

    public void deleteOrderFor(OrderForBean.DataBean item) {
        // The delete goes through deleteAddress1 with the item's id; nothing is removed locally
        // before the reload.
        mApiService.deleteAddress1(item.id)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在提交")
                        .commonDeal(response -> {
                            mView.toastMessage(response.msg);
                            loading();
                        }));
    }
}
