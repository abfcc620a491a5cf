/*
 * Loads a store's products page by page, filtered by an integer type that is passed to the API
 * unchanged. getStoreProducts saves storeId and type and requests the page in mCurrentPage.
 * loadingMore calls the base loadingMore and then repeats the request with the saved values, so
 * getStoreProducts must be called first. On success the view gets either an empty result or the
 * page, and the list is marked finished on the last page. Both error paths lower mCurrentPage by
 * one.
 */
package com.belnolor.shopymbuy.mvp.presenter.store

import android.annotation.SuppressLint
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductData
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class StoreProductsPresenter @Inject constructor(
        @ApiLife @JvmField var apiService: ApiService
) : BaseImpPresenter<StoreContract.StoreProductView>(apiService), StoreContract.BaseStoreProductPresenter {

    /**
     * Both fields hold the arguments of the last getStoreProducts call for use by loadingMore;
     * until that call they keep their initial values.
     */
    private var storeId: String = ""
    private var type: Int = 0
    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun getStoreProducts(storeId: String, type: Int) {
        this.storeId = storeId
        this.type = type
        mApiService.getStoreProductList(mCurrentPage, storeId, type)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductData?>>() {
                    override fun failure(e: Throwable?) {
                        --mCurrentPage
                    }

                    override fun netError() {
                        super.netError()
                        --mCurrentPage
                    }

                    override fun success(t: ResponseData<ProductData?>?) {
                        // Null data, a null result and an empty result all lead to an empty list
                        // with false and RESULT_NULL.
                        if (t?.data == null || t.data?.result == null || t.data?.result?.isEmpty() == true) {
                            mView.showStoreProductUI(ArrayList(), false)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else {
                            // The loading widget and refresh state are set to success before the
                            // items are shown. The flag passed with the items is true only on page
                            // 1.
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            mView.showStoreProductUI(t.data!!.result, mCurrentPage == 1)
                            // on or past the last page: nothing more to load
                            if (t.data!!.page.cur_page * t?.data!!.page.per_page >= t.data!!.page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        }
                    }

                }))
    }

    override fun loadingMore() {
        super.loadingMore()
        getStoreProducts(storeId, type)
    }

}
