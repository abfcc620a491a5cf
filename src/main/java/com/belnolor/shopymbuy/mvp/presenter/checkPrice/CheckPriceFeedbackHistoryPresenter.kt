/*
 * Loads the price-check feedback history one page at a time and drives the view's loading and
 * refresh states. refresh and loadingMore run their base-class step and then feedbackHistory,
 * which requests mCurrentPage through ApiService and handles the reply through RxJavaResponseDeal.
 * A successful page is shown, replacing the list when it is page 1, and is appended to mDatas. A
 * failure steps the page number back. The full-screen loading, empty and error states apply only
 * while on page 1 with mDatas empty.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice

import android.os.Handler
import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CheckPriceFeedbackHistory
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class CheckPriceFeedbackHistoryPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService) :
        BaseImpPresenter<CheckPriceContract.FeedbackHistoryView>(apiService),
        CheckPriceContract.BaseCheckPriceFeedbackHistoryPresenter {

    /**
     * Holds every page received so far. Here it is only read to tell whether anything is already
     * on screen.
     */
    private var mDatas = arrayListOf<CheckPriceFeedbackHistory.CheckPriceFeedbackHistoryData>()
    @SuppressLint("CheckResult")
    override fun feedbackHistory() {
        // The full-screen loading view appears only for a first fetch with nothing shown. Later
        // pages, and refreshes over existing data, rely on the refresh status instead.
        val withLoading = mCurrentPage == 1 && mDatas.isEmpty()
        mApiService.checkPriceFeedbackHistory(mCurrentPage).compose(RxJavaResponseDeal.create(this@CheckPriceFeedbackHistoryPresenter)
                .withLoading(withLoading)
                .loadingTag(1)
                .commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<CheckPriceFeedbackHistory>>() {
                    override fun success(response: ResponseData<CheckPriceFeedbackHistory>?) {
                        // An empty first page shows the empty state. An empty later page falls
                        // through and is passed on as it is; a missing one marks all as loaded.
                        if (response?.data?.result.isNullOrEmpty()) {
                            if (mCurrentPage == 1) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                return
                            }
                            if (response?.data?.result == null) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                return
                            }
                        }

                        // Passing true on page 1 lets the view replace its list instead of
                        // appending to it.
                        mView.showFeedbackHistoryUI(response!!.data.result, mCurrentPage == 1)

                        mDatas.addAll(response.data.result)
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                        //处理加载完成
                        if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                            //延迟300在显示最后
                            Handler().postDelayed(object : Runnable {
                                // This runs 300 ms after the success status so that the all-loaded
                                // state follows it. It is reached when cur_page*per_page >= count.
                                // For example, page 2 with 10 per page and count 18 gives 20 >=
                                // 18.
                                override fun run() {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                }

                            }, 300)
                        }

                    }

                    override fun failure(e: Throwable?) {
                        // The page number is rolled back, so a failed page 3 leaves mCurrentPage
                        // at 2 and the next load asks for page 3 again. The error screen appears
                        // only if nothing is displayed.
                        if (mCurrentPage > 1) mCurrentPage -= 1
                        if (mCurrentPage == 1 && mDatas.isEmpty()) mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    override fun netError() {
                        // A network error does the same rollback, but shows the network-error
                        // state instead of the server-error one.
                        if (mCurrentPage > 1) mCurrentPage -= 1
                        if (mCurrentPage == 1 && mDatas.isEmpty()) mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                    }
                }))
    }

    /**
     * The base-class refresh runs first, and feedbackHistory then requests whatever mCurrentPage
     * it leaves.
     */
    override fun refresh() {
        super.refresh()
        feedbackHistory()
    }


    override fun loadingMore() {
        super.loadingMore()
        feedbackHistory()
    }

    override fun loading() {
    }
}
