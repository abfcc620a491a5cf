/*
 * Backs the create-label view. loading() and create(styleId) have empty bodies, so neither one
 * sends a request or touches the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.label

import android.annotation.SuppressLint

import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.mvp.contractor.label.LabelContract
import com.belnolor.shopymbuy.retrofit.api.ApiService

import javax.inject.Inject

class CreateLabelPresenter @Inject constructor(@ApiLife apiService: ApiService) :
    BaseImpPresenter<LabelContract.CreateLabelView>(apiService), LabelContract.BaseCreateLabelPresenter {
    /**
     * Exposes the injected ApiService as a public Java field.
     */
    @JvmField
    var apiService: ApiService = apiService

    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun create(styleId: String) {
    }

}
