/*
 * Loads a store's dynamic feed page by page and lets the user collect a product shown in it.
 * getStoreDynamic saves storeId and requests the page in mCurrentPage. loadingMore calls the base
 * loadingMore and then repeats that request with the saved id, so getStoreDynamic must run once
 * first. On success the view gets either an empty result or the page, and the list is marked
 * finished once the last page is reached. Both error paths lower mCurrentPage by one.
 */
package com.belnolor.shopymbuy.mvp.presenter.store

import android.annotation.SuppressLint
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductCollectionResult
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.StoreDynamic
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class StoreDynamicPresenter @Inject constructor(
        @ApiLife @JvmField var apiService: ApiService
) : BaseImpPresenter<StoreContract.StoreDynamicView>(apiService), StoreContract.BaseStoreDynamicPresenter {

    /**
     * Kept from the last getStoreDynamic call so loadingMore asks for the same store; until that
     * call it keeps its initial value.
     */
    private var storeId = ""
    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun getStoreDynamic(storeId: String) {
        this.storeId = storeId
        mApiService.getStoreDynamic(mCurrentPage, storeId)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<StoreDynamic?>>() {
                    override fun failure(e: Throwable?) {
                        --mCurrentPage
                    }

                    override fun netError() {
                        super.netError()
                        --mCurrentPage
                    }

                    override fun success(t: ResponseData<StoreDynamic?>?) {
                        // Null data, a null list and an empty list all count as no result: the
                        // view gets an empty list with false, and the loading widget shows
                        // RESULT_NULL.
                        if (t?.data == null || t.data?.data == null || t.data?.data?.isEmpty() == true) {
                            mView.showStoreDynamicUI(ArrayList(), false)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            // The second argument is true only when mCurrentPage is 1.
                            mView.showStoreDynamicUI(t.data!!.data, mCurrentPage == 1)
                            // last page reached: nothing more to load
                            if (t.data!!.page.cur_page * t?.data!!.page.per_page >= t.data!!.page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        }
                    }
                }))
    }

    /**
     * Shows a dialog while the collect request runs. On success the view gets back only position;
     * the value passed into let is not used.
     */
    fun productCollection(goodsId: String, status: Int, position: Int) {
        mApiService.productCollection(goodsId, status)
                .compose(RxJavaResponseDeal.create(this).widthDialog("加载中").commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<ProductCollectionResult>> {
                    override fun success(data: ResponseData<ProductCollectionResult>) {
                        data.component1().let {
                            mView.showCollectionResult(position)
                        }
                    }
                }))
    }

    override fun loadingMore() {
        super.loadingMore()
        getStoreDynamic(storeId)
    }
}
