/*
 * Runs the flash-sale keyword search for the search view. An empty keyword is refused with a
 * toast, and no request is sent. Otherwise the view is put into the loading state and the search
 * endpoint is called through RxJavaResponseDeal. The reply is mapped to one loading status:
 * success with results, empty result, server error or network error. The page counter inherited
 * from BaseImpPresenter is shared with setCurrmentPage.
 */
package com.belnolor.shopymbuy.mvp.presenter.flashgo

import android.annotation.SuppressLint

import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.FlashGoSearchResponse
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.flashgo.FlashGoContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class FlashgoSearchPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<FlashGoContract.FlashGoSearchView>(apiService), FlashGoContract.BaseFlashGoSearchPresenter {
    //闪购搜索
    @SuppressLint("CheckResult")
    override fun flashgoSearch(keywords: String, type: String) {
        // This check must come before the loading status is set, so an empty keyword leaves the
        // view's current state unchanged.
        if (keywords.isEmpty()) {
            mView.toastMessage("请输入关键字")
            return
        }
        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LOADING, 1)
        // The keywords and type are passed through unchanged; this request carries no page number.
        mApiService.flashGoSearch(keywords,type)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<List<FlashGoSearchResponse>>>() {
                    override fun success(t: ResponseData<List<FlashGoSearchResponse>>?) {
                        val data = t?.data
                        // A null reply, a null list and an empty list all end in RESULT_NULL.
                        // Results are handed to the view before the status is switched to success.
                        if (data != null && data.isNotEmpty()) {
                            mView.showSearchResultUI(data)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                        } else {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        }

                    }

                    // On failure this steps the page counter back and ends the loading state.
                    override fun failure(e: Throwable?) {
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    // The base handling runs first. Then the page counter is stepped back and the
                    // network-error status is shown, as failure does for server errors.
                    override fun netError() {
                        super.netError()
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                    }
                }))
    }
    /**
     * 主动设置page
     */
    fun setCurrmentPage(page: Int,) {
        // The next request reads this value, so it must be set before a search that should start
        // from a given page.
        this.mCurrentPage = page
    }

    override fun loading() {

    }
}
