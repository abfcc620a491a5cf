/*
 * Runs a paged sales volume search for the SalesVolumeSearchView. The search text is saved on each
 * call so that refresh and loadingMore can repeat it. The page sent comes from mCurrentPage, which
 * the base class owns and this class adjusts. On success the view gets the list, a flag that is
 * true only on page 1, and a loaded-all status once the pages cover the total count. On failure
 * the page counter is stepped back by one.
 */
package com.belnolor.shopymbuy.mvp.presenter.business

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.SalesVolumeSearchResponse
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

 class SalesVolumeSearchPresenter :BaseImpPresenter<BusinessContract.SalesVolumeSearchView>,BusinessContract.BaseSalesVolumeSearchPresenter{

    @JvmField
    var apiService:ApiService

    private var mSearchText = "" //上个页面请求的时候所带的参数

    @Inject
    constructor(@ApiLife apiService:ApiService): super(apiService){
        this.apiService=apiService
    }

    @SuppressLint("CheckResult")
    override fun salesVolumeSearch(search: String) {

        mSearchText = search
        mApiService.salesVolumeSearch(mCurrentPage,search)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<SalesVolumeSearchResponse>>() {
                            override fun success(t: ResponseData<SalesVolumeSearchResponse>?) {
                                // A null response, null data, or a null or empty list shows the
                                // empty-result state and skips the refresh statuses below.
                                if (t == null || t.data == null || t.data.list == null || t.data.list.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL,1)
                                    return
                                }
                                mView.showSearchResult(t.data.list, mCurrentPage == 1)
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                // This is the number of items covered so far, not a page count.
                                // For example, cur_page 2 with per_page 20 gives 40, and with a
                                // count of 35 the check below marks everything loaded.
                                var totalPage = (t.data.page.cur_page * t.data.page.per_page).toLong()
                                if (totalPage >= t.data.page.count) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                }
                            }

                            override fun failure(e: Throwable?) {
                                // Both error paths lower mCurrentPage by one, so the counter is
                                // not left on the page that failed.
                                mCurrentPage--
                            }

                            override fun netError() {
                                mCurrentPage--
                            }
                        }))

    }

    /**
     * Sets the page for the next request directly, bypassing the base refresh and loadingMore.
     */
    fun setCurrmentPage(page: Int){
        mCurrentPage=page
    }

    override fun loadingMore() {
        // The base call runs before the search, so the request uses whatever page value the base
        // call leaves in mCurrentPage.
        super.loadingMore()
        salesVolumeSearch(mSearchText)
    }

    override fun refresh() {
        super.refresh()
        salesVolumeSearch(mSearchText)
    }

    override fun loading() {}
}
