/*
 * Loads the sales detail for one style id and shows it in the SalesVolumeDetailView. The id is
 * kept so that a refresh can repeat the same request.
 */
package com.belnolor.shopymbuy.mvp.presenter.business

import android.annotation.SuppressLint

import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.SalesVolumeDetailResponse
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class SalesVolumeDetailPresenter :BaseImpPresenter<BusinessContract.SalesVolumeDetailView>,BusinessContract.BaseSalesVolumeDetailPresenter{

    @JvmField
    var apiService: ApiService
    /**
     * Stays empty until salesVolumeDetail runs, which is the only place it is set.
     */
    private var mStyleId = "" //上个页面请求的时候所带的参数

   @Inject
    constructor(@ApiLife apiService:ApiService): super(apiService){
        this.apiService=apiService
    }

    @SuppressLint("CheckResult")
    override fun salesVolumeDetail(styleId: String) {
        // Stored before the request is sent, so refresh reuses this id even if the request fails.
        mStyleId = styleId
        mApiService.salesDetail(styleId)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<SalesVolumeDetailResponse>> {
                            override fun success(data: ResponseData<SalesVolumeDetailResponse>) {
                                // Passes the result to the view, then marks loading successful;
                                // only the success path is handled here.
                                mView.showSalesDetailUI(data.data.result)
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            }

                        }))
    }

    override fun refresh() {
        // The base refresh runs first, then the last style id is requested again.
        super.refresh()
        salesVolumeDetail(mStyleId)
    }

    override fun loading() {}
}
