/*
 * Checks a password with the server and reports the outcome to the SalesVolumeCheckView, for a
 * sales volume check, an admin buy check and an admin price check. Each of the three methods
 * rejects an empty password locally. Otherwise it sends the password through its own ApiService
 * call, wrapped by RxJavaResponseDeal with a wait-dialog label, and acts on the code in the
 * response body. The three methods share the same success handling, so a change to it must be made
 * in each one.
 */
package com.belnolor.shopymbuy.mvp.presenter.business

import android.annotation.SuppressLint

import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CheckPasswordResponse
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class SalesVolumeCheckPresenter : BaseImpPresenter<BusinessContract.SalesVolumeCheckView>, BusinessContract.BaseSalesVolumeCheckPresenter{

    @JvmField
    var apiService: ApiService

    @Inject
    constructor(@ApiLife apiService: ApiService) : super(apiService) {
        this.apiService = apiService
    }

    @SuppressLint("CheckResult")
    override fun checkPassword(password: String) {
        // An empty password stops here with a toast, so no request is sent and no wait dialog is
        // built.
        if (password.length == 0) {
            view.toastMessage("请输入密码")
            return
        }
        mApiService.salesVolumeCheck(password)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在验证")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<CheckPasswordResponse>> {
                            // Code 200 shows the check result and code 400 toasts a wrong-password
                            // message. Any other code shows nothing, but the wait dialog is
                            // dismissed in every case.
                            override fun success(data: ResponseData<CheckPasswordResponse>) {
                                if (data.data.code == 200)
                                    mView.showCheckResult()
                                else if (data.data.code == 400) {
                                    mView.toastMessage("密码错误")
                                }
                                mView.dismissWaitDialogWithoutAnim()
                            }
                        }))
    }


    @SuppressLint("CheckResult")
    fun checkAdminBuyPassword(password: String) {
        if (password.length == 0) {
            view.toastMessage("请输入密码")
            return
        }
        mApiService.adminBuyCheck(password)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在验证")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<CheckPasswordResponse>> {
                            override fun success(data: ResponseData<CheckPasswordResponse>) {
                                if (data.data.code == 200)
                                    mView.showCheckResult()
                                else if (data.data.code == 400) {
                                    mView.toastMessage("密码错误")
                                }
                                mView.dismissWaitDialogWithoutAnim()
                            }
                        }))
    }

    @SuppressLint("CheckResult")
    fun checkAdminPricePassword(password: String) {
        if (password.length == 0) {
            view.toastMessage("请输入密码")
            return
        }
        mApiService.adminPriceCheck(password)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在验证")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<CheckPasswordResponse>> {
                            override fun success(data: ResponseData<CheckPasswordResponse>) {
                                if (data.data.code == 200)
                                    mView.showCheckResult()
                                else if (data.data.code == 400) {
                                    mView.toastMessage("密码错误")
                                }
                                mView.dismissWaitDialogWithoutAnim()
                            }
                        }))
    }

    override fun loading() {}
}
