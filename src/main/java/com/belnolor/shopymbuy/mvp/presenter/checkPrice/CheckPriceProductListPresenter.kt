/*
 * Fetches keyword search results page by page for mCurrentPage and hands each page to the view.
 * refresh and loadingMore run their base-class step, then repeat the request with the stored
 * keyword. mDatas records the rows already shown, so an empty first load gets a full-screen status
 * while a failed later page only steps mCurrentPage back for a retry.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice

import android.annotation.SuppressLint
import android.os.Handler
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CheckPriceList
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class CheckPriceProductListPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService)
    : BaseImpPresenter<CheckPriceContract.CheckPriceProductListView>(apiService), CheckPriceContract.BaseCheckPriceProductListViewPresenter {

    /*********************************************************************************************
     *
     * @describe 数据的封装
     *
     * *******************************************************************************************/

    private var mKeywords: String = ""

    private var mDatas = ArrayList<CheckPriceList.CheckPriceListData>()

    @SuppressLint("CheckResult")
    override fun checkPriceProductList(keywords: String) {
        // Kept so refresh and loadingMore can repeat the last search without the keyword being
        // passed again.
        mKeywords = keywords
        // The full loading view (tag 1) covers only a first load with nothing listed yet; later
        // pages and refreshes over a filled list keep the rows visible.
        val isShowLoadingUI = mCurrentPage == 1 && mDatas.isEmpty()
        mApiService.checkPriceProductList(mCurrentPage, keywords).compose(
                RxJavaResponseDeal.create<ResponseData<CheckPriceList>>(this).withLoading(isShowLoadingUI).loadingTag(1).commonDeal(
                        object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<CheckPriceList>>() {
                            override fun success(it: ResponseData<CheckPriceList>?) {
                                if (it?.data == null || it.data?.result == null || it.data?.result?.isEmpty() == true) {
                                    if (mCurrentPage == 1) {
                                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                        return
                                    }
                                    if (it?.data?.result == null) {
                                        // A later page with no result list steps back one page, so
                                        // the next loadingMore asks for the same page again, and
                                        // the list is marked fully loaded.
                                        mCurrentPage--
                                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                        return
                                    }
                                }
                                if (mCurrentPage == 1)
                                    mDatas.clear()
                                // The second argument is true only for page 1, telling the view to
                                // replace its list rather than append; mDatas gets the rows after
                                // the view does.
                                mView.showCheckPriceProductListUI(it!!.data!!.result, mCurrentPage == 1)
                                mDatas.addAll(it.data!!.result)
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                // every page has been loaded
                                if (it.data!!.page.cur_page * it.data!!.page.per_page >= it.data!!.page.count) {
                                    Handler().postDelayed(object : Runnable {
                                        override fun run() {
                                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                        }
                                    }, 300)
                                }
                            }

                            override fun failure(e: Throwable?) {
                                // Rolls back the page this request was for, never below 1, so a
                                // retry asks for it again; the error screen appears only when page
                                // 1 has no rows to show.
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                                }
                            }

                            override fun netError() {
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                                }
                            }
                        }, false))
    }


    override fun loading() {

    }

    /**
     * Sets the page directly; going back to page 1 also drops the cached rows, so the next request
     * shows the full loading view and replaces the list.
     */
    fun changeCurrentPage(page: Int) {
        this.mCurrentPage = page
        if (page == 1)
            mDatas.clear()
    }


    override fun loadingMore() {
        super.loadingMore()
        checkPriceProductList(mKeywords)
    }

    override fun refresh() {
        super.refresh()
        checkPriceProductList(mKeywords)
    }
}
