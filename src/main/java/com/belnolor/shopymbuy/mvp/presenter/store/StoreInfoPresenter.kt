/*
 * Loads a store's profile into the view and follows or unfollows the store's admin. The profile
 * goes straight to the view. Follow changes are not sent to this view but posted as a
 * FavorChangeEvent on the default EventBus, so any registered subscriber can react. Each request
 * runs through RxJavaResponseDeal bound to this presenter.
 */
package com.belnolor.shopymbuy.mvp.presenter.store

import android.annotation.SuppressLint
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.StoreInfo
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.mvp.model.BaseResponse
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

class StoreInfoPresenter @Inject constructor(
        @ApiLife @JvmField var apiService: ApiService
) : BaseImpPresenter<StoreContract.StoreInfoView>(apiService), StoreContract.BaseStoreInfoPresenter {

    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun getStoreInfo(storeId: String) {
        mApiService.storeInfo(storeId)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<StoreInfo>> {
                    override fun success(data: ResponseData<StoreInfo>) {
                        data?.let {
                            mView.showStoreInfoUI(data.data)
                        }
                    }
                }))
    }

    /**
     * Shows a dialog while the request runs and, on success, posts a FavorChangeEvent with isFavor
     * false. Nothing is posted on failure, so subscribers keep their previous state.
     */
    fun cancelFavor(adminId: String) {
        mApiService.cancel(adminId)
                .compose(RxJavaResponseDeal.create(this).widthDialog("取消关注").commonDeal(object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                    override fun success(response: BaseResponse) {
                        EventBus.getDefault().post(FavorChangeEvent().apply { isFavor = false })
                    }
                }))

    }

    /**
     * Same flow as cancelFavor, but it calls addFavor and posts isFavor true.
     */
    fun addFavor(adminId: String) {
        mApiService.addFavor(adminId)
                .compose(RxJavaResponseDeal.create(this).widthDialog("添加关注").commonDeal(object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                    override fun success(response: BaseResponse) {
                        EventBus.getDefault().post(FavorChangeEvent().apply { isFavor = true })
                    }
                }))
    }

}
