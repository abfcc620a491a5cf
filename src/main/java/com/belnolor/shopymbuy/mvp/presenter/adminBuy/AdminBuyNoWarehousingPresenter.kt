/*
 * Loads the list of goods not yet put into the warehouse, one page at a time, and feeds each page
 * to the view. The shared page counter from the base presenter and the local mDatas list together
 * decide whether a call is a first load or an append, and whether errors replace the screen with a
 * status. refresh() and loadingMore() run the base class step first and then call
 * noWarehousingList(), which reads mCurrentPage as it stands after that step.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy

import android.annotation.SuppressLint
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.SupplierNoWarehousing
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject

/**
 * 未入库商品列表
 */
class AdminBuyNoWarehousingPresenter @Inject constructor(@JvmField @ApiLife val apiService: ApiService) : BaseImpPresenter<AdminBuyContract.AdminBuyNoWarehousingView>(apiService), AdminBuyContract.BaseAdminBuyNoWarehousingPresenter {

    /**
     * Holds every row shown so far across pages. Its emptiness is how the callbacks tell a blank
     * screen from one that already shows rows. It is cleared only when page 1 succeeds, so a
     * failed refresh leaves the old rows in place.
     */
    private val mDatas: ArrayList<SupplierNoWarehousing.SupplierNoWarehousingData>

    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun noWarehousingList() {
        // The full-screen loading indicator is requested only for page 1 with nothing shown yet;
        // tag 1 matches the tag passed to every changeLoadingStatus call below.
        mApiService.buyNoWarehousingList(mCurrentPage)
                .compose(RxJavaResponseDeal.create(this).withLoading(mCurrentPage == 1 && mDatas.isEmpty()).loadingTag(1).commonDeal(
                        object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<SupplierNoWarehousing>>() {
                            override fun failure(e: Throwable?) {
                                // Steps a failed later page back by one, so the counter does not
                                // stay on a page that never arrived; page 1 is never decremented
                                // below 1.
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                // Only a first load with nothing on screen shows the server-error
                                // status; otherwise the rows already shown stay visible.
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                                }
                            }

                            override fun success(response: ResponseData<SupplierNoWarehousing>?) {
                                // An empty first page shows the empty state and stops. An empty
                                // later page marks the list as fully loaded and stops.
                                if (response?.data == null || response.data.result.isNullOrEmpty())
                                {
                                    if (mCurrentPage == 1)
                                    {
                                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                        return
                                    }
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                    return
                                }

                                // Page 1 replaces the list. The view is told the same thing
                                // through the second argument below, which is true only for page
                                // 1.
                                if (mCurrentPage == 1) {
                                    mDatas.clear()
                                }

                                mView.showNoWarehousingListUI(response!!.data.result, mCurrentPage == 1)
                                mDatas.addAll(response.data.result)

                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)

                                // Stops further paging once the pages fetched cover the total. For
                                // example, cur_page 2 and per_page 20 against count 35 gives 40 >=
                                // 35, so everything is loaded; with count 45, 40 < 45 leaves more
                                // to fetch.
                                if ((response.data.page.cur_page * response.data.page.per_page) >= response.data.page.count) {
                                    //没有更多了
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                }
                            }

                            override fun netError() {
                                // Same rollback and first-load-only status as failure(), but the
                                // status reported is the network error.
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                                }
                            }
                        }
                ))
    }

    override fun loadingMore() {
        super.loadingMore()
        noWarehousingList()
    }

    override fun refresh() {
        super.refresh()
        noWarehousingList()
    }

    init {
        mDatas = ArrayList()
    }
}
