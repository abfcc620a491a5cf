/*
 * Fetches the linked choices for a purchase: the supplier list, and then, for a chosen supplier
 * code, its stores and departments, plus category lists by id. loading() starts the chain with the
 * supplier list; the other calls wait for the view to pass a supplier code or category id. Each
 * method makes one request and hands the reply's data straight to the matching view method. Only a
 * success callback is given here, so any other outcome is left to RxJavaResponseDeal.
 */
package com.belnolor.shopymbuy.mvp.presenter.adminBuy

import android.annotation.SuppressLint
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.SupplierCategotyData
import com.belnolor.shopymbuy.domain.SupplierDepartmentListData
import com.belnolor.shopymbuy.domain.SupplierListData
import com.belnolor.shopymbuy.domain.SupplierStoreListData
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject

/**
 * 供应商/商家/部门联动
 */
class AdminBuySelectAttrsPresenter @Inject constructor(@JvmField @ApiLife val apiService: ApiService) : BaseImpPresenter<AdminBuyContract.AdminBuySelectAttrsView>(apiService), AdminBuyContract.BaseAdminBuySelectAttrsPresenter {

    override fun loading() {
        supplierList()
    }


    @SuppressLint("CheckResult")
    override fun supplierList() {
        // Sends response.data to the view unchecked; no empty-list handling happens here.
        mApiService.buySupplierList()
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<List<SupplierListData>>> {
                            override fun success(response: ResponseData<List<SupplierListData>>) {
                                mView.showSupplierUI(response.data)
                            }
                        }))
    }

    @SuppressLint("CheckResult")
    override fun storeList(supplierCode: String) {
        // Stores belong to the supplier whose code is passed, so this has to be called again each
        // time the chosen supplier changes.
        mApiService.buyStoreList(supplierCode)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<List<SupplierStoreListData>>> {
                            override fun success(response: ResponseData<List<SupplierStoreListData>>) {
                                mView.showStoreUI(response.data)
                            }
                        }))
    }

    @SuppressLint("CheckResult")
    override fun departments(supplierCode: String) {
        // Departments are keyed by the same supplier code as storeList(); the two requests are
        // independent and may finish in either order.
        mApiService.buyDepartmentList(supplierCode)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<List<SupplierDepartmentListData>>> {
                            override fun success(response: ResponseData<List<SupplierDepartmentListData>>) {
                                mView.showDepartmentsUI(response.data)
                            }
                        }
                ))
    }

    @SuppressLint("CheckResult")
    override fun categories(id: String, level: Int) {
        // Level is not sent to the server. It is passed back with the reply so the view knows
        // which tier of the category selector the list fills.
        mApiService.buyCategories(id)
                .compose(RxJavaResponseDeal.create(this).commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<ResponseData<List<SupplierCategotyData>>> {
                            override fun success(response: ResponseData<List<SupplierCategotyData>>) {
                                mView.showCategoriesUI(response.data, level)
                            }
                        }
                ))
    }
}
