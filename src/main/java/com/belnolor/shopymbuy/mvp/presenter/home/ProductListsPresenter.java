/*
 * Pages through the general product list. loading(), refresh() and loadingMore() all end in
 * queryProduct(). refresh() and loadingMore() call their base methods first, so any page change is
 * made before mCurrentPage is read. Each response goes to the view with a first-page flag,
 * followed by LOADING_SUCCESS, and by LOADING_ALL once the page counts reach the total.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.losg.library.base.BaseView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.ProductListsContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductListsPresenter extends BaseImpPresenter<ProductListsContractor.IView> implements ProductListsContractor.IPresenter {

    @Inject
    public ProductListsPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryProduct();
    }

    @SuppressLint("CheckResult")
    private void queryProduct() {
        mApiService.goodLists(mCurrentPage)
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .withRefresh(true)
                        .withLoading(mCurrentPage == 1)
                        .commonDeal(bean -> {
                            if (bean.data.result == null) {
                                bean.data.result = new ArrayList<>();
                            }
                            mView.setProducts(bean.data.result, mCurrentPage == 1);
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                            // For example, cur_page 2, per_page 20 and count 40 give 40 >= 40, so
                            // this is the last page and LOADING_ALL is sent.
                            if (bean.data.page.cur_page*bean.data.page.per_page >= bean.data.page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                            }
                        }));
    }

    @Override
    public void refresh() {
        // The base refresh runs before the query, so the request uses whatever mCurrentPage it
        // leaves.
        super.refresh();
        queryProduct();
    }

    @Override
    public void loadingMore() {
        super.loadingMore();
        queryProduct();
    }
}
