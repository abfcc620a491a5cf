/*
 * Presenter for a black-list screen: it loads the list through ApiService and removes entries from
 * it, passing each call through RxJavaResponseDeal's common handling and reporting results to the
 * bound BlackListView. A successful removal updates the view and posts a RemoveFromBlackListEvent
 * on the default EventBus for subscribers elsewhere. refresh runs the base refresh and then
 * reloads the list.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine

import android.annotation.SuppressLint
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.BlackListBean
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.eventbus.RemoveFromBlackListEvent
import com.belnolor.shopymbuy.mvp.contractor.mine.MineContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlin.jvm.JvmField

class BlackListPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService)
    : BaseImpPresenter<MineContract.BlackListView>(apiService), MineContract.BaseBlackListPresenter {

    @SuppressLint("CheckResult")
    override fun blackList() {
        mApiService.blacklist()
                .compose(RxJavaResponseDeal.create(this@BlackListPresenter).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<List<BlackListBean>>> {
                    override fun success(data: ResponseData<List<BlackListBean>>) {
                        // A null or an empty list both end in RESULT_NULL and return early, so
                        // showBlackList never receives an empty list.
                        if (data.data == null || data.data.isEmpty()) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                            return
                        }
                        // The loading status is switched before the rows are handed to the view.
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                        mView.showBlackList(data.data)

                    }
                }))
    }

    @SuppressLint("CheckResult")
    fun removeFromBlackList(storeId: String) {
        mApiService.removeFromBlackList(storeId)
                .compose(RxJavaResponseDeal.create(this@BlackListPresenter).widthDialog("正在移出").commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                    override fun success(data: ResponseData<Any>) {
                        mView.showRemoveFromBlackListSuccessUI()
                        // The event is posted only from the success callback, so a failed removal
                        // notifies no subscribers.
                        EventBus.getDefault().post(RemoveFromBlackListEvent())

                    }
                }))
    }

    override fun refresh() {
        // The base refresh runs first, then the list is fetched again.
        super.refresh()
        blackList()
    }

    override fun loading() {

    }
}
