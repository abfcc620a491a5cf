/*
 * Submits a new style for pricing by uploading two image sets, inner and external, and then
 * posting their URLs with the scan result through ApiService.createStyle. Each set has its own
 * UpLoadPhotoHelper, pointed at its own upload endpoint, and its own listener. createStyle resets
 * the shared flags and lists, then starts the uploads. Each listener stores what its helper
 * returned, sets its ready flag and calls uploadPrice, which posts only once both flags are true.
 * A set with nothing to upload counts as ready at once.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.dagger.scope.ContextLife
import com.belnolor.shopymbuy.domain.GalleryImageSelectData
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class CheckPriceCreateStylePresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService, @ContextLife @JvmField val mContext: Context) :
        BaseImpPresenter<BaseViewEx>(apiService),
        CheckPriceContract.BaseCheckPriceCreateStylePresenter {

    /**
     * 内部图片上传是否完成
     */
    private var mInnerImgsReady = false
    /**
     * 外部图片上传是否完成
     */
    private var mExternalImgsReady = false
    /**
     * 内部图片
     */
    private val mInnerImgs = arrayListOf<UpLoadPhotoHelper.UploadInfo>()
    /**
     * 外部图片
     */
    private val mExternalImgs = arrayListOf<UpLoadPhotoHelper.UploadInfo>()
    /**
     * 扫描结果
     */
    private var mScanResult = ""

    /**
     * 内部图片上传监听
     */
    private val mInnerImgsUploadListener = object : UpLoadPhotoHelper.UpLoadListener {
        @SuppressLint("CheckResult")
        override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            // The flag is set before uploadPrice runs, so whichever of the two listeners finishes
            // last is the one that posts.
            mInnerImgsReady = true
            mInnerImgs.addAll(upload!!)
            uploadPrice()
        }

        /**
         * 上传失败
         */
        override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            // The ready flag stays false here, so uploadPrice never posts for this submission and
            // only the wait dialog is closed. A new createStyle call resets all state.
            mView.toastMessage("提交失败,请稍候重试")
            mView.dismissWaitDialogWithoutAnim()
        }
    }

    /**
     * 外部图片上传监听
     */
    private val mExternalImgsUploadListener = object : UpLoadPhotoHelper.UpLoadListener {
        override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            // This mirrors the inner listener: the URLs are stored before the flag is set, so they
            // are in the list when the post happens.
            mExternalImgs.addAll(upload!!)
            mExternalImgsReady = true
            uploadPrice()
        }

        override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            mView.toastMessage("提交失败,请稍候重试")
            mView.dismissWaitDialogWithoutAnim()
        }
    }

    /**
     * 内部图片上传
     */
    private val mInnerLoadPhotoHelper = UpLoadPhotoHelper(mContext, mApiService, mInnerImgsUploadListener).apply {
        // Each helper is bound to its own listener and endpoint, so the two sets report back
        // separately.
        changeUploadUrl("https://img-inner.photos.example/upload.php?prefix=i")
    }

    /**
     * 外部图片上传
     */
    private val mExternalLoadPhotoHelper = UpLoadPhotoHelper(mContext, mApiService, mExternalImgsUploadListener).apply {
        changeUploadUrl("https://img-outer.photos.example/upload.php?prefix=e")
    }

    private val mGson = Gson()


    override fun createStyle(innerImgs: List<GalleryImageSelectData>, externalImg: List<GalleryImageSelectData>, scanResult: String) {
        // With nothing selected in either list, only a toast is shown, and no state changes and no
        // dialog opens.
        if (innerImgs.isEmpty() && externalImg.isEmpty()) {
            mView.toastMessage("请选择图片")
            return
        }
        // The reset must come before any upload starts, or flags and URLs from an earlier
        // submission could mix into this one.
        mScanResult = scanResult
        mInnerImgsReady = false
        mExternalImgsReady = false
        mInnerImgs.clear()
        mExternalImgs.clear()
        mView.showWaitDialog(false, "正在提交", null)

        //内部
        val innerImgsUpload = arrayListOf<UpLoadPhotoHelper.UploadInfo>()
        innerImgs.forEach {
            // Only local files are uploaded. Empty paths and paths starting with "http" are
            // skipped, so those entries add no URL to the request.
            if (it.localPath.isNotEmpty() && !it.localPath.startsWith("http")) {
                val uploadData = UpLoadPhotoHelper.UploadInfo()
                uploadData.localPath = it.localPath
                uploadData.tag = "1"
                innerImgsUpload.add(uploadData)
            }
        }
        if (innerImgsUpload.isNotEmpty()) {
            mInnerLoadPhotoHelper.startUpload(innerImgsUpload)
        } else {
            // No listener will fire for an empty set, so it is marked ready here. Otherwise
            // uploadPrice would never see both flags true.
            mInnerImgsReady = true
        }

        //外部
        val externalImgsUpload = arrayListOf<UpLoadPhotoHelper.UploadInfo>()
        externalImg.forEach {
            if (it.localPath.isNotEmpty() && !it.localPath.startsWith("http")) {
                val uploadData = UpLoadPhotoHelper.UploadInfo()
                uploadData.localPath = it.localPath
                uploadData.tag = "1"
                externalImgsUpload.add(uploadData)
            }
        }
        if (externalImgsUpload.isNotEmpty()) {
            mExternalLoadPhotoHelper.startUpload(externalImgsUpload)
        } else {
            mExternalImgsReady = true
        }
        // If neither set had a local file, no listener calls uploadPrice, so it is called
        // directly. Gson then serializes both empty URL lists as "[]".
        if (innerImgsUpload.isEmpty() && externalImgsUpload.isEmpty()) {
            uploadPrice()
        }

    }

    /**
     * 如果图片都上传完了
     */
    @SuppressLint("CheckResult")
    private fun uploadPrice() {
        // A listener calls this after each set, and the post proceeds only on the second call.
        if (mInnerImgsReady && mExternalImgsReady) {
            // The URLs go out as Gson JSON string arrays, external list first and inner list
            // second. For example, two uploaded URLs a and b give ["a","b"].
            mApiService.createStyle(mGson.toJson(mExternalImgs.map { it.url }), mGson.toJson(mInnerImgs.map { it.url }), mScanResult).compose(RxJavaResponseDeal.create(this)
                    .widthDialog("正在提交")
                    .commonDeal<ResponseData<Any>>(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                        override fun success(data: ResponseData<Any>) {
                            mView.dismissWaitDialogWithoutAnim()
                            mView.toastMessage("提交成功")
                        }
                    })
            )
        }
    }

    override fun loading() {
    }
}
