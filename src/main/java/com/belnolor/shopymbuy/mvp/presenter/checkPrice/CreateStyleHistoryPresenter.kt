/*
 * Fetches the createStyleHistory list page by page for mCurrentPage, with no search term, and
 * hands each page to the view. refresh and loadingMore run their base-class step before calling
 * createStyleHistory again. mDatas records the rows already shown and decides whether the full
 * loading view and the full-screen error states are used. A later page that fails or comes back
 * empty steps mCurrentPage back.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice

import android.annotation.SuppressLint
import android.os.Handler
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CreateStyleHistory
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class CreateStyleHistoryPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService)
    : BaseImpPresenter<CheckPriceContract.CreateStyleHistoryView>(apiService), CheckPriceContract.BaseCreateStyleHistoryPresenter {

    /*********************************************************************************************
     *
     * @describe 数据的封装
     *
     * *******************************************************************************************/

    private var mDatas = ArrayList<CreateStyleHistory.CreateStyleHistoryData>()

    @SuppressLint("CheckResult")
    override fun createStyleHistory() {
        val isShowLoadingUI = mCurrentPage == 1 && mDatas.isEmpty()
        mApiService.createStyleHistory(mCurrentPage).compose(
                RxJavaResponseDeal.create<ResponseData<CreateStyleHistory>>(this).withLoading(isShowLoadingUI).loadingTag(1).commonDeal(
                        object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<CreateStyleHistory>>() {
                            override fun success(it: ResponseData<CreateStyleHistory>?) {
                                if (it?.data == null || it.data?.result == null || it.data?.result?.isEmpty() == true) {
                                    if (mCurrentPage == 1) {
                                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                        return
                                    }
                                    // Unlike a first load, an empty or null later page means the
                                    // end was passed: the page is stepped back so a later
                                    // loadingMore retries it, and the list shows all loaded.
                                    mCurrentPage--
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                    return
                                }
                                if (mCurrentPage == 1)
                                    mDatas.clear()
                                // The flag is true only on page 1, so the view replaces its list;
                                // later pages are appended.
                                mView.showCreateStyleHistoryUI(it!!.data!!.result, mCurrentPage == 1)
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

                            // Page 1 is never decremented; the server error screen only replaces
                            // an empty list, otherwise the rows already shown stay.
                            override fun failure(e: Throwable?) {
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                                }
                            }

                            // Same rollback as failure, but with the network error state.
                            override fun netError() {
                                if (mCurrentPage > 1) {
                                    mCurrentPage--
                                }
                                if (mCurrentPage == 1 && mDatas.isEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                                }
                            }
                        }))
    }

    override fun refresh() {
        super.refresh()
        // Runs after super.refresh(), so any page state the base class sets is in place for this
        // request.
        createStyleHistory()
    }

    override fun loading() {

    }

    override fun loadingMore() {
        super.loadingMore()
        createStyleHistory()
    }

}
