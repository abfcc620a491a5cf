/*
 * Fetches shops for the view, either the general list when loading runs or the separate store list
 * from getGoodShop. Both requests use loading tag 1 and the same handling. A null or empty list
 * switches the view to its empty state. Any other list goes to setShops unchanged.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.ShopListsContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class ShopListsPresenter extends BaseImpPresenter<ShopListsContractor.IView> implements ShopListsContractor.IPresenter {

    @Inject
    public ShopListsPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        mApiService.queryShopList().compose(RxJavaResponseDeal.create(this).loadingTag(1).commonDeal(shopListsBean -> {
            // Returning here means setShops is never called with null or an empty list, only with
            // at least one shop.
            if (shopListsBean.data == null || shopListsBean.data.size() == 0) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                return;
            }
            mView.setShops(shopListsBean.data);
        }));
    }

    public void getGoodShop() {
        // Same handling as loading, only the endpoint differs, so both results fill the same
        // setShops slot.
        mApiService.getGoodStore().compose(RxJavaResponseDeal.create(this).loadingTag(1).commonDeal(shopListsBean -> {
            if (shopListsBean.data == null || shopListsBean.data.size() == 0) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                return;
            }
            mView.setShops(shopListsBean.data);
        }));
    }
}
