/*
 * Backs the waybill list. refresh() and loadingMore() each run their base-class step and then
 * waybillList(), which reads the inherited page counter mCurrentPage.
 */
package com.belnolor.shopymbuy.mvp.presenter.label

import android.annotation.SuppressLint

import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CreateStyleHistory
import com.belnolor.shopymbuy.mvp.contractor.label.LabelContract
import com.belnolor.shopymbuy.retrofit.api.ApiService

import javax.inject.Inject

class WayBillPresenter @Inject constructor(@ApiLife apiService: ApiService) : BaseImpPresenter<LabelContract.WayBillView>(apiService), LabelContract.BaseWayBillPresenter {
    @JvmField
    var apiService: ApiService = apiService
    /**
     * Starts as an empty list of CreateStyleHistoryData items.
     */
    private var mDatas = ArrayList<CreateStyleHistory.CreateStyleHistoryData>()

    override fun loading() {

    }

    @SuppressLint("CheckResult")
    override fun waybillList() {
        // Only the first page takes this branch.
        if (mCurrentPage == 1) {
            mDatas.isEmpty()
        }

    }

    override fun refresh() {
        super.refresh()
        waybillList()
    }

    /**
     * The base step runs before waybillList, so the list query sees mCurrentPage as that step
     * leaves it.
     */
    override fun loadingMore() {
        super.loadingMore()
        waybillList()
    }

}
