/*
 * Runs a paged product search for the view and loads the user's search history. searchProduct
 * starts again at page 1 unless loadingMore set mLoadMore just before the call. It also keeps the
 * query in mSearchContent. Its response handler replaces or appends results, marks the list fully
 * loaded and shows the empty state. loadingMore calls the base class's loadingMore first, then
 * reruns the stored query with the flag set, so its request uses whatever mCurrentPage holds after
 * that call.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.domain.SearchHistory;
import com.belnolor.shopymbuy.mvp.contractor.home.SearchContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchPresenter extends BaseImpPresenter<SearchContractor.IView> implements SearchContractor.IPresenter {

    /**
     * Last query given to searchProduct and reused by loadingMore; it starts empty, so loading
     * more before any search stops at the empty-input toast.
     */
    private String mSearchContent = "";

    /**
     * Set only by loadingMore for the single call that follows; searchProduct clears it right
     * after reading it, so every direct call resets to page 1.
     */
    private boolean mLoadMore = false;

    @Inject
    public SearchPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        // Nothing is fetched on first display; the view is shown as loaded until the user
        // searches.
        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
    }

    @SuppressLint("CheckResult")
    public void searchProduct(String content) {
        if (!mLoadMore) {
            mCurrentPage = 1;
        }
        mLoadMore = false;
        mSearchContent = content;
        // This check comes after the page and mSearchContent are updated, so an empty query still
        // replaces the stored one.
        if (textEmpty(content)) {
            mView.toastMessage("请输入搜索内容");
            return;
        }
        // Page 1 gets a dialog text and withLoading on; later pages pass an empty dialog text and
        // turn withLoading off.
        mApiService.searchProduct(mCurrentPage, content).compose(RxJavaResponseDeal.create(this).widthDialog(mCurrentPage == 1 ? "加载中" : "")
                .withRefresh(true).withLoading(mCurrentPage == 1).commonDeal(searchBean -> {
                    if (searchBean.data.result == null) {
                        searchBean.data.result = new ArrayList<>();
                    }
                    mView.setSearchResult(searchBean.data.result, mCurrentPage == 1);
                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
                    // All results are loaded once the pages seen cover the total, e.g. page 3 at
                    // 20 per page gives 60 >= a count of 55.
                    if (searchBean.data.page.cur_page * searchBean.data.page.per_page >= searchBean.data.page.count) {
                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                    }
                    if (mCurrentPage == 1 && searchBean.data.result.size() == 0) {
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void searchHistory() {
        mApiService.searchHistory().compose(RxJavaResponseDeal.create(this).commonDeal(historyData -> {
            SearchHistory data = historyData.getData();
            mView.showSearchHistoryUI(data);
        }));
    }

    @Override
    public void loadingMore() {
        super.loadingMore();
        mLoadMore = true;
        searchProduct(mSearchContent);
    }
}
