/*
 * Loads the admin purchase list one page at a time, filtered by supplier, department,
 * classification, style and keywords, and reports each outcome to the view. purchaseList stores
 * the filters and requests the page in mCurrentPage. refresh and loadingMore run their base
 * versions and then resend that request with the stored filters, so purchaseList must be called
 * once first to set them. mDatas collects every page received since the last first-page load, and
 * the error handlers check it to decide whether to show a full-screen error.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy

import android.annotation.SuppressLint
import android.os.Handler
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.AdminPurchase
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * apiService is injected and passed to BaseImpPresenter, and the requests here go through the
 * inherited mApiService.
 */
class AdminPurchasePresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<AdminBuyContract.AdminPurchaseListView>(apiService), AdminBuyContract.BaseAdminPurchaseListPresenter {

    /**
     * Holds the rows received so far: it is cleared when page 1 returns data and grows with each
     * non-empty page, so an empty mDatas on page 1 means nothing is on screen.
     */
    internal var mDatas = ArrayList<AdminPurchase.AdminPurchaseData>()

    @SuppressLint("CheckResult")
    override fun purchaseList(supplierId: String, departmentId: String, classifyId: String, styleId: String, keywords: String) {

        this.mSupplierId = supplierId
        this.mDepartmentId = departmentId
        this.mClassifyId = classifyId
        this.mStyleId = styleId
        this.mKeywords = keywords
        // The filters are saved before the call so that refresh and loadingMore can resend the
        // same query; the page number comes from mCurrentPage.
        mApiService.adminPurchaseList(mCurrentPage, supplierId, departmentId, classifyId, styleId, keywords)
                .compose(RxJavaResponseDeal.create<ResponseData<AdminPurchase>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<AdminPurchase>>() {
                    override fun success(response: ResponseData<AdminPurchase>?) {
                        // A missing or empty result shows the empty state on page 1, while on a
                        // later page it tells the view that everything has been loaded.
                        if (response == null || response.data == null || response.data.result == null || response.data.result.isEmpty()) {
                            if (mCurrentPage == 1) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                return
                            }
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            return
                        }

                        if (mCurrentPage == 1) {
                            mDatas.clear()
                        }
                        // The flag tells the view to replace the list on page 1 and append on
                        // later pages; mDatas does the same by being cleared first on page 1.
                        mView.showPurchaseListUI(response!!.data.result, mCurrentPage == 1)
                        mDatas.addAll(response.data.result)
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                        // last page reached
                        if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                            Handler().postDelayed({ mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null) }, 300)
                        }
                    }

                    override fun failure(e: Throwable?) {
                        // Moves the page back by one, but never below 1, so the next load asks
                        // again for the page that failed; a server-error screen appears only when
                        // page 1 has nothing displayed.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        if (mCurrentPage == 1 && mDatas.isEmpty()) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                        }
                    }

                    override fun netError() {
                        // Uses the same page rollback as failure, but shows the network-error
                        // state instead.
                        if (mCurrentPage > 1) {
                            mCurrentPage--
                        }
                        if (mCurrentPage == 1 && mDatas.isEmpty()) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                        }
                    }
                }, false))
    }

    /**
     * These are the last filters passed to purchaseList, and they stay empty until it is first
     * called.
     */
    private var mSupplierId = ""
    private var mDepartmentId = ""
    private var mClassifyId = ""
    private var mStyleId = ""
    private var mKeywords = ""

    /**
     * Sets the page used by the next purchaseList request, for example 1 before a new search.
     */
    fun changeCurrentPage(page: Int) {
        mCurrentPage = page
    }

    override fun loading() {

    }

    /**
     * Resends the last query after the base handling, and mCurrentPage decides whether the results
     * replace or extend the list.
     */
    override fun loadingMore() {
        super.loadingMore()
        purchaseList(mSupplierId, mDepartmentId, mClassifyId, mStyleId, mKeywords)
    }

    override fun refresh() {
        super.refresh()
        purchaseList(mSupplierId, mDepartmentId, mClassifyId, mStyleId, mKeywords)
    }
}
