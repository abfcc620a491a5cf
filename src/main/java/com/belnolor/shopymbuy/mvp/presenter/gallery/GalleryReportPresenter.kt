/*
 * Submits a report against a gallery item and supplies the fixed list of reasons the user can pick
 * from. galleryReport sends the request while a "submitting" dialog is shown and calls showResult
 * once it succeeds. getReportCauseList makes no request and builds its options locally.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery

import android.annotation.SuppressLint

import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.GalleryReportItemData
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.model.BaseResponse
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * description: 展览举报
*/
class GalleryReportPresenter
@Inject
constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<GalleryContract.GalleryReportView>(apiService),
    GalleryContract.BaseGalleryReportPresenter {

    override fun loading() {
    }

    @SuppressLint("CheckResult")
    override fun galleryReport(cause: String, id: String, remark:String) {
        // The API takes the id first, then cause and remark, which is a different order from this
        // method's parameters.
        mApiService.reportGallery(id, cause, remark).compose(
            RxJavaResponseDeal.create<BaseResponse>(this).widthDialog("正在提交").commonDeal(object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                override fun success(response: BaseResponse) {
                    mView.showResult()
                }
            })
        )
    }

    override fun getReportCauseList() {

        // The seven reasons are fixed strings; the last one is the catch-all choice.
        val causes = arrayListOf("发布不适当内容对我造成骚扰", "发布色情低俗内容", "传播谣言", "存在侵权行为",
            "发布仿冒品信息", "发布违法内容", "其他")

        // Each reason starts with false, so no item is preselected.
        val showData = causes.map {
            GalleryReportItemData(it, false)
        }

        mView.showReportCauseUI(showData)
    }


}
