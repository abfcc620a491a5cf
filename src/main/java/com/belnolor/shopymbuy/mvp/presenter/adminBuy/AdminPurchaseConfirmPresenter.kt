/*
 * Submits a buyer's purchase confirmation for one item and fetches that item's details for
 * display. purchaseConfirm() checks the entered numbers first and sends the request only if all of
 * them pass; purchaseProductInfo() is a plain fetch whose data goes straight to the view. The two
 * calls share no state, so they can be made in any order.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy

import android.annotation.SuppressLint
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.AdminPurchaseProductInfo
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject

/**
 * 采购员商品采购确认
 */
class AdminPurchaseConfirmPresenter @Inject constructor(@JvmField @ApiLife val apiService: ApiService) : BaseImpPresenter<AdminBuyContract.AdminPurchaseConfirmView>(apiService), AdminBuyContract.BaseAdminPurchaseConfirmPresenter {

    override fun loading() {

    }

    @SuppressLint("CheckResult")
    override fun purchaseConfirm(
            goods_code: String,
            purchase_no: Int,
            purchase_price: Float,
            reference_price: Float,
            purchase_more_no: Int,
            purchase_supplier: String,
            purchase_orderhao: String
    ) {
        // The checks run in order and only the first failure is reported. For example, a price of
        // 0 with a quantity of 0 shows only the price prompt, and no request is sent.
        if (purchase_price <= 0) {
            mView.toastMessage("请输入采购价格")
            return
        }
        // The quantities are rejected only when they are exactly zero, while the prices above and
        // below are rejected at zero or less.
        if (purchase_no == 0) {
            mView.toastMessage("请输入采购数量")
            return
        }
        if (reference_price <= 0) {
            mView.toastMessage("请输入超买价格")
            return
        }
        if (purchase_more_no == 0) {
            mView.toastMessage("请输入超买数量")
            return
        }

        mApiService.adminBuyConfirm(goods_code, purchase_no, purchase_price, reference_price, purchase_more_no, purchase_supplier, purchase_orderhao)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                            override fun success(response: ResponseData<Any>) {
                                // A reply counts as successful only when its code is
                                // CODE_SUCCESS. The server message is passed to the view in both
                                // cases.
                                mView.showPurchaseConfirmResult(response.code == RxJavaResponseDeal.CODE_SUCCESS, response.msg)
                            }
                        })
                )
    }

    @SuppressLint("CheckResult")
    override fun purchaseProductInfo(goods_code: String) {
        mApiService.adminPruchaseProductInfo(goods_code)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<AdminPurchaseProductInfo>> {
                            override fun success(response: ResponseData<AdminPurchaseProductInfo>) {
                                // The item data is passed on as received, with no null or empty
                                // check here.
                                mView.showPurchaseProductInfo(response.data)
                            }
                        })
                )
    }
}
