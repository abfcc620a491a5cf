/*
 * Submits a price-check update for one goods item, combining inner images, external images, an
 * optional video and text content into one request. priceUpdate resets three ready flags, starts
 * the uploads that are needed, and marks at once as ready any part with nothing to upload. Each
 * upload callback sets its flag, stores its results and calls uploadPrice, which sends the request
 * only when all three flags are true, so whichever part finishes last triggers the submission.
 * Images already given as http addresses skip upload and go straight into the result lists; any
 * failure shows a toast and closes the wait dialog.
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
import com.belnolor.shopymbuy.mvp.model.mine.UploadBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import com.belnolor.shopymbuy.utils.rxjava.RxJavaUtils
import com.belnolor.shopymbuy.utils.rxjava.SubscriberImp

import java.io.File
import java.util.Calendar

import javax.inject.Inject

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 查价反馈页
 * @property mContext Context
 * @property mGoodsId String
 * @property mImgs ArrayList<UploadInfo>
 * @property mContent String
 * @property mVideoPath String
 * @property mInnerLoadPhotoHelper UpLoadPhotoHelper?
 * @property mExternalLoadPhotoHelper UpLoadPhotoHelper?
 * @property mGson Gson
 */
class CheckPriceProductFeedbackPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService,
                                                             @ContextLife
                                                             @JvmField val mContext: Context) : BaseImpPresenter<BaseViewEx>(apiService), CheckPriceContract.BaseCheckPriceProductFeedbackPresenter {
    /**
     * Ready flags for the three parts; uploadPrice submits only when all three are true, and
     * priceUpdate clears them at the start of each submission.
     */
    private var mImgsReady = false
    private var mVideoReady = false
    private var mExternalImgsReady = false
    private var mGoodsId: String = ""
    private var mContent: String = ""
    /**
     * Inner image results: remote addresses added directly by priceUpdate plus entries returned by
     * the inner helper; only their url fields are sent.
     */
    private var mImgs: ArrayList<UpLoadPhotoHelper.UploadInfo> = ArrayList()
    private var mExternalImgs: ArrayList<UpLoadPhotoHelper.UploadInfo> = ArrayList()
    /**
     * Result value of the uploaded video; it stays empty until uploadVideo succeeds, and stays
     * empty when no video was chosen.
     */
    private var mVideoPath: String = ""
    private var mInnerLoadPhotoHelper: UpLoadPhotoHelper? = null
    private var mExternalLoadPhotoHelper: UpLoadPhotoHelper? = null
    /**
     * Turns the two image url lists into JSON arrays for the request.
     */
    private val mGson = Gson()

    @SuppressLint("CheckResult")
    private val mInnerImgsUploadListener = object : UpLoadPhotoHelper.UpLoadListener {
        // A null list counts as failure; a non-null list is appended after any remote addresses
        // already in mImgs, and that order carries into the JSON that is sent.
        override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            if (upload != null) {
                mImgsReady = true
                mImgs.addAll(upload)
                uploadPrice(mImgs, mVideoPath, mExternalImgs)
            } else {
                mView.toastMessage("提交失败,请稍候重试")
                mView.dismissWaitDialogWithoutAnim()
            }
        }

        override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            mView.toastMessage("提交失败,请稍候重试")
            mView.dismissWaitDialogWithoutAnim()
        }
    }

    @SuppressLint("CheckResult")
    private val mExternalImgsUploadListener = object : UpLoadPhotoHelper.UpLoadListener {
        // Works like the inner listener, but fills the external list and sets the external flag.
        override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            if (upload != null) {
                mExternalImgsReady = true
                mExternalImgs.addAll(upload)
                uploadPrice(mImgs, mVideoPath, mExternalImgs)
            } else {
                mView.toastMessage("提交失败,请稍候重试")
                mView.dismissWaitDialogWithoutAnim()
            }
        }

        override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
            mView.toastMessage("提交失败,请稍候重试")
            mView.dismissWaitDialogWithoutAnim()
        }
    }

    /**
     * Two helpers, each with its own listener and upload address, so inner and external batches
     * report separately to their own flag and list.
     */
    init {
        mInnerLoadPhotoHelper = UpLoadPhotoHelper(mContext, mApiService, mInnerImgsUploadListener)
        mInnerLoadPhotoHelper?.changeUploadUrl("https://media-2.example/image_upload.php?prefix=i")
        mExternalLoadPhotoHelper = UpLoadPhotoHelper(mContext, mApiService, mExternalImgsUploadListener)
        mExternalLoadPhotoHelper?.changeUploadUrl("https://media-1.example/image_upload.php?prefix=e")
    }

    /**
     * 修改查价
     * @param goodsId String
     * @param innerImgs List<GalleryImageSelectData>
     * @param externalImgs List<GalleryImageSelectData>
     * @param content String
     * @param video String
     */
    override fun priceUpdate(goodsId: String, innerImgs: List<GalleryImageSelectData>, content: String, video: String, externalImgs: List<GalleryImageSelectData>) {
        mGoodsId = goodsId
        mContent = content
        // 重置状态
        mImgsReady = false
        mVideoReady = false
        mExternalImgsReady = false

        // The stored video value and both lists are cleared so results from an earlier submission
        // are not sent again.
        mVideoPath = ""
        mImgs.clear()
        mExternalImgs.clear()
        // At least one image in either list is required; a video or content alone is rejected
        // before the wait dialog is shown.
        if (innerImgs.isEmpty() && externalImgs.isEmpty()) {
            mView.toastMessage("请选择图片")
            return
        }
        mView.showWaitDialog(false, "正在提交", null)

        // 内部图片
        val temps = ArrayList<UpLoadPhotoHelper.UploadInfo>()
        for (selectData in innerImgs) {
            // Only non-empty local paths are uploaded. Entries that start with "http" are already
            // remote, so their addresses go straight into mImgs; empty entries are skipped.
            if (selectData.localPath.isNotEmpty() && !selectData.localPath.startsWith("http")) {
                val uploadInfo = UpLoadPhotoHelper.UploadInfo()
                uploadInfo.localPath = selectData.localPath
                uploadInfo.tag = "1"
                temps.add(uploadInfo)
            } else if (selectData.localPath.startsWith("http")) {
                val uploadInfo = UpLoadPhotoHelper.UploadInfo()
                uploadInfo.url = selectData.localPath
                mImgs.add(uploadInfo)
            }
        }
        // 如果没有需要上传的图片
        if (temps.isNotEmpty()) {
            // The helper reports to mInnerImgsUploadListener; with nothing local to upload the
            // inner part is ready at once, for example when the list holds only http addresses.
            mInnerLoadPhotoHelper?.startUpload(temps)
        } else {
            mImgsReady = true
        }


        // 外部图片
        val externalTemps = ArrayList<UpLoadPhotoHelper.UploadInfo>()
        // External images are split the same way into local files to upload and remote addresses
        // kept as they are.
        for (selectData in externalImgs) {
            if (selectData.localPath.isNotEmpty() && !selectData.localPath.startsWith("http")) {
                val uploadInfo = UpLoadPhotoHelper.UploadInfo()
                uploadInfo.localPath = selectData.localPath
                uploadInfo.tag = "1"
                externalTemps.add(uploadInfo)
            } else if (selectData.localPath.startsWith("http")) {
                val uploadInfo = UpLoadPhotoHelper.UploadInfo()
                uploadInfo.url = selectData.localPath
                mExternalImgs.add(uploadInfo)
            }
        }

        // 如果没有需要上传的图片
        if (externalTemps.isNotEmpty()) {
            mExternalLoadPhotoHelper?.startUpload(externalTemps)
        } else {
            mExternalImgsReady = true
        }

        // 视频
        if (video != "") {
            // uploadVideo sets mVideoReady and mVideoPath itself when it succeeds.
            uploadVideo(video)
        } else {
            mVideoReady = true
        }
        // Sends at once when nothing needed uploading. For example, with one local inner image and
        // no video or external image, mImgsReady is still false, so this call does nothing and the
        // inner listener submits later.
        uploadPrice(mImgs, mVideoPath, mExternalImgs)
    }

    @SuppressLint("CheckResult")
    private fun uploadPrice(imgs: List<UpLoadPhotoHelper.UploadInfo>, video: String, externalImgs: List<UpLoadPhotoHelper.UploadInfo>) {
        // Called by priceUpdate and by each upload callback; any call made before all parts are
        // ready returns without doing anything.
        if (mImgsReady && mVideoReady && mExternalImgsReady) {
            val imgUrls = imgs.map {
                it.url
            }
            // For example, two images with urls a and b become ["a","b"], and an empty list
            // becomes [].
            val innerJsonStr = mGson.toJson(imgUrls)

            val externalImgsUrls = externalImgs.map {
                it.url
            }
            val externalJsonStr = mGson.toJson(externalImgsUrls)

            // The video is sent as the stored result string, which is empty when no video was
            // chosen.
            mApiService.checkPriceUpdate(mGoodsId, innerJsonStr, mContent, video, externalJsonStr).compose(
                    RxJavaResponseDeal.create<Any>(this)
                            .widthDialog("正在提交")
                            .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                                // Closes the wait dialog opened in priceUpdate.
                                override fun success(data: ResponseData<Any>?) {
                                    mView.dismissWaitDialogWithoutAnim()
                                    mView.toastMessage("提交成功")
                                }
                            }))
        }
    }

    /**
     * 上传视频
     * @param videos String
     */
    @SuppressLint("CheckResult")
    fun uploadVideo(videos: String) {
        val uploadVideoUrlBuilder = StringBuilder()
        val calendar = Calendar.getInstance()
        // The folder is the fixed prefix plus the current year, month field and day of month,
        // appended with no separators.
        uploadVideoUrlBuilder.append("https://media-2.example/upload_video.php?folder=video/app/")
        uploadVideoUrlBuilder.append(calendar.get(Calendar.YEAR))
        uploadVideoUrlBuilder.append(calendar.get(Calendar.MONTH))
        uploadVideoUrlBuilder.append(calendar.get(Calendar.DAY_OF_MONTH))

        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val videoFile = File(videos)
        // The file goes as a single form part named "file" with the fixed name "file.mp4".
        multipartBodyBuilder.addFormDataPart("file", "file.mp4", RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile))
        mApiService.uploadFile(uploadVideoUrlBuilder.toString(), multipartBodyBuilder.build().parts).compose(RxJavaUtils.androidTranformer())
                .subscribe(object : SubscriberImp<UploadBean>() {

                    override fun onError(e: Throwable) {
                        mView.toastMessage("提交失败,请稍候重试")
                        mView.dismissWaitDialogWithoutAnim()
                    }

                    override fun onNext(uploadBean: UploadBean) {
                        super.onNext(uploadBean)
                        // The flag is set before uploadPrice is called, so this callback can
                        // trigger the submission if both image parts are already ready.
                        mVideoReady = true
                        mVideoPath = uploadBean.result
                        uploadPrice(mImgs, mVideoPath, mExternalImgs)
                    }
                })
    }

    override fun loading() {

    }
}
