/*
 * Sends a message about one product to the store's service and loads the chat history between the
 * user and the store. Sending only asks the view to refresh. Loading the history tags each message
 * with a row kind and an avatar, then hands the whole result to the view and switches the loading
 * widget to success. Both calls run through RxJavaResponseDeal bound to this presenter, and the
 * listeners here handle only success.
 */
package com.belnolor.shopymbuy.mvp.presenter.store

import android.annotation.SuppressLint
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ContactStoreServer
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

class ContactStoreServerPresenter @Inject constructor(
        @ApiLife @JvmField var apiService: ApiService
) : BaseImpPresenter<StoreContract.ContactStoreServiceView>(apiService), StoreContract.BaseContactStoreServicePresenter {

    @SuppressLint("CheckResult")
    override fun replay(goodsId: String, content: String) {
        mApiService.pushMessageToStoreServer(goodsId, content)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                    override fun success(data: ResponseData<Any>) {
                        mView?.refreshUI()
                    }
                }))
    }

    @SuppressLint("CheckResult")
    override fun getContactHistory(goodsId: String, page: Int, per_page: Int) {
        mApiService.getContactHistory(goodsId, page, per_page)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<ContactStoreServer>> {
                    override fun success(data: ResponseData<ContactStoreServer>) {
                        // type 0: message from the user, otherwise from the store
                        data.data.list.forEach {
                            if (it.type == 0) {
                                it.mItemType = 0
                                it.img = data.data.user.img
                            } else {
                                it.mItemType = 1
                                it.img = data.data.admin.img
                            }
                        }
                        mView?.showContactHistoryUI(data.data)
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                    }
                }))
    }

    override fun loading() {
    }
}
