/*
 * Loads the share list for one product and passes it to the view, setting the loading widget to
 * empty or success. The request runs through RxJavaResponseDeal bound to this presenter, which
 * calls back into the anonymous listener. Only the success path touches the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.product

import android.annotation.SuppressLint
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductShare
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.product.ProductContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class ProductSharePresenter @Inject constructor(
        @ApiLife @JvmField var apiService: ApiService
) : BaseImpPresenter<ProductContract.ProductShareView>(apiService), ProductContract.ProductSharePresenter {

    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun getProductShareList(goodId: String) {
        mApiService.productShareList(goodId)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<MutableList<ProductShare>>>() {
                    override fun success(t: ResponseData<MutableList<ProductShare>>?) {
                        val productShareList = (if (t != null) t.data else null) ?: ArrayList<ProductShare>()
                        if (productShareList.isEmpty()) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else {
                            mView.showProductShareListUI(productShareList)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                        }
                    }

                    // Both error paths lower mCurrentPage, the page counter inherited from
                    // BaseImpPresenter, although this request does not send it.
                    override fun failure(e: Throwable?) {
                        --mCurrentPage
                    }

                    override fun netError() {
                        --mCurrentPage
                    }
                }))
    }
}
