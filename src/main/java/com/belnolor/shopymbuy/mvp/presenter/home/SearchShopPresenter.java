/*
 * Searches shops by text and follows or unfollows shops. doSearch rejects empty input with a
 * toast. Otherwise it switches the view between empty and loaded states and passes on the result
 * list. addFavor and cancelFavor call the API and, on a successful response, post a
 * FavorChangeEvent on the default EventBus so any subscriber can react. Every request goes through
 * RxJavaResponseDeal with this presenter and a dialog text.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.SearchShopContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchShopPresenter extends BaseImpPresenter<SearchShopContractor.IView> implements SearchShopContractor.IPresenter {

    @Inject
    public SearchShopPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        // No request on first display; the view counts as loaded until doSearch runs.
        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
    }

    public void doSearch(String searchContent) {
        if (textEmpty(searchContent)) {
            mView.toastMessage("请输入搜素的内容");
            return;
        }
        mApiService.searchShop(searchContent).compose(RxJavaResponseDeal.create(this).widthDialog("正在搜索").commonDeal(shops -> {
            // A null list is replaced so that neither the size check nor setSearchShops receives
            // null.
            if (shops.data == null) {
                shops.data = new ArrayList<>();
            }
            // The empty state is set, but the empty list is still handed to the view below; found
            // shops clear an empty state left by an earlier search.
            if (shops.data.size() == 0) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
            } else {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
            }
            mView.setSearchShops(shops.data);
        }));
    }

    public void cancelFavor(String shopId) {
        mApiService.cancel(shopId).compose(RxJavaResponseDeal.create(this).widthDialog("取消关注").commonDeal(response -> {
            // The event carries no shop id or new state, so subscribers learn only that some
            // follow status changed.
            EventBus.getDefault().post(new FavorChangeEvent());
        }));
    }

    public void addFavor(String shopId) {
        mApiService.addFavor(shopId).compose(RxJavaResponseDeal.create(this).widthDialog("添加关注").commonDeal(response -> {
            EventBus.getDefault().post(new FavorChangeEvent());
        }));
    }
}
