/*
 * Pages through one of four product feeds: recommended, good stuff, cheap and new goods. Each
 * query method records its feed in currentTag, so refresh() and loadingMore() reissue that feed
 * after their base-class step. All four share one response pattern: show the page, mark loading
 * success, and flag the end of the list when the server's paging shows every item was served. On a
 * failure or network error they lower mCurrentPage by one, but never below 1.
 */
package com.belnolor.shopymbuy.mvp.presenter.home

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

/**
 * apiService is exposed as a Java field, while the requests go through the inherited mApiService.
 */
class HomeRecommendChildPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<HomeContractor.HomeRecommendChildView>(apiService), HomeContractor.IPresenter {



    /**
     * The first load always starts on the recommended feed.
     */
    override fun loading() {
        querySuggest()
    }

    /**
     * 当前显示的类型
     * 0：推荐
     * 1：好物
     * 2：低价
     * 3：新品
     */
    private var currentTag = 0

    @SuppressLint("CheckResult")
    override fun querySuggest() {
        // The tag is set before the request, so a later refresh or load-more stays on this feed
        // even if this call fails.
        currentTag = 0
        mApiService.recommend(mCurrentPage).compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
            override fun success(response: HomeSuggestBean) {
                with(mView) {
                    // The second argument tells the view whether this response is for page 1.
                    showProductUI(response.data.result, mCurrentPage == 1)
                    refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                    // End-of-list test: with cur_page 3, per_page 20 and count 55, 60 >= 55, so
                    // LOADING_ALL follows the success status. At cur_page 2, 40 < 55, so more
                    // pages remain.
                    if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                        refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                    }
                }
            }

            // Lowers the page counter by one, but page 1 is never lowered, so the counter stays at
            // least 1.
            override fun failure(e: Throwable) {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            // Network errors get the same rollback as other failures.
            override fun netError() {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

        }))
    }

    /**
     * The base-class step runs first, so the feed query reads mCurrentPage as that step leaves it.
     * The when then picks the feed queried last.
     */
    override fun loadingMore() {
        super.loadingMore()
        // A currentTag outside 0..3 matches no branch, and no request is sent.
        when (currentTag) {
            0 -> {//推荐
                querySuggest()
            }
            1 -> {//好物
                getGoods()
            }
            2 -> {//低价
                getCheapGoods()
            }
            3 -> {//新品
                getNewGoods()
            }
        }
    }

    /**
     * This is the same dispatch as in loadingMore, run after the base refresh step, so a refresh
     * reloads whichever feed is active.
     */
    override fun refresh() {
        super.refresh()
        when (currentTag) {
            0 -> {//推荐
                querySuggest()
            }
            1 -> {//好物
                getGoods()
            }
            2 -> {//低价
                getCheapGoods()
            }
            3 -> {//新品
                getNewGoods()
            }
        }
    }

    override fun getGoods() {
        // Switches the active feed to good stuff before the request; the handlers below match
        // those in querySuggest.
        currentTag = 1
        mApiService.goodStuff(mCurrentPage).compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
            override fun failure(e: Throwable) {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun netError() {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun success(response: HomeSuggestBean) {
                with(mView) {
                    showProductUI(response.data.result, mCurrentPage == 1)
                    refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                    if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                        refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                    }
                }
            }
        }))
    }


    override fun getCheapGoods() {
        // Switches to the cheap feed; responses are handled as in querySuggest.
        currentTag = 2
        mApiService.cheapGoods(mCurrentPage).compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
            override fun failure(e: Throwable) {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun netError() {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun success(response: HomeSuggestBean) {
                with(mView) {
                    showProductUI(response.data.result, mCurrentPage == 1)
                    refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                    if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                        refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                    }
                }
            }
        }))
    }

    @SuppressLint("CheckResult")
    override fun getNewGoods() {
        // Switches to the new-goods feed; this request also sends a constant 1 after the page
        // number.
        currentTag = 3
        mApiService.newGoods(mCurrentPage, 1).compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
            override fun failure(e: Throwable) {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun netError() {
                if (mCurrentPage > 1)
                    mCurrentPage--
            }

            override fun success(response: HomeSuggestBean) {
                with(mView) {
                    showProductUI(response.data.result, mCurrentPage == 1)
                    refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                    if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                        refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                    }
                }
            }
        }))
    }

}
