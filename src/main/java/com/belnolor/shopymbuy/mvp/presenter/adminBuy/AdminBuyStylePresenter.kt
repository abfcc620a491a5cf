/*
 * Loads the buyer's goods list for one supplier and department and shows it in a single, unpaged
 * request. The last supplier and department ids passed to styleList() are kept so that refresh()
 * can repeat the same query without the view supplying them again.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy

import android.annotation.SuppressLint
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.AdminStyle
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject

/**
 * 采购员商品列表
 */
class AdminBuyStylePresenter @Inject constructor(@JvmField @ApiLife val apiService: ApiService) : BaseImpPresenter<AdminBuyContract.AdminBuyStyleListView>(apiService), AdminBuyContract.BaseAdminBuyStyleListPresenter {

    /**
     * Updated on every styleList() call, before the request is sent, so a refresh repeats the
     * latest filter even if the previous request is still running.
     */
    private var mSupplierId: String = ""
    private var mDepartmentId: String = ""

    override fun loading() {

    }


    @SuppressLint("CheckResult")
    override fun styleList(supplierId: String, departmentId: String) {
        mSupplierId = supplierId
        mDepartmentId = departmentId
        mApiService.adminBuyStyleList(supplierId, departmentId)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<AdminStyle>> {
                            override fun success(response: ResponseData<AdminStyle>?) {
                                // A missing body or an empty result list shows the empty status
                                // and skips the success and refresh-status updates.
                                if (response?.data == null || response.data.result.isNullOrEmpty()) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                    return
                                }

                                mView.showStyleListUI(response.data.result)
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            }
                        }))
    }

    override fun refresh() {
        super.refresh()
        // Reuses the stored filter after the base class refresh step.
        styleList(mSupplierId, mDepartmentId)
    }
}
