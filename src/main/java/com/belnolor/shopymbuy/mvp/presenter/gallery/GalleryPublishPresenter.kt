package com.belnolor.shopymbuy.mvp.presenter.gallery

import android.annotation.SuppressLint
import android.content.Context

import com.google.gson.Gson
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.dagger.scope.ContextLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * Validates and publishes a gallery post, uploading local images first. gallerySubmit checks the
 * fields, stores them and queues every local path for UpLoadPhotoHelper. When nothing needs
 * uploading, it submits at once. The helper calls back uploadSuccess or uploadFailure on this
 * presenter. On success the stored fields are rebuilt into the final image list and sent. loading
 * must run before gallerySubmit, because it creates the helper.
 */
class GalleryPublishPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService, @ContextLife @JvmField var mContext: Context? = null) : BaseImpPresenter<GalleryContract.GalleryPublishView>(apiService), GalleryContract.BaseGalleryPublishPresenter, UpLoadPhotoHelper.UpLoadListener {
    /**
     * Stays null until loading runs. If gallerySubmit comes first, the `?.` call starts no upload
     * and the wait dialog stays open.
     */
    private var mLoadPhotoHelper: UpLoadPhotoHelper? = null

    private var mContent: String = ""
    private var mClassifyId: String = ""
    private var mBrandId: String = ""
    private var mType: String = ""
    /**
     * Saved by gallerySubmit so the upload callback, which only receives upload results, can
     * rebuild the full request.
     */
    private var mImages: List<String> = listOf()

    /**
     * 上传成功
     */
    override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
        // The wait dialog is closed here because submit opens its own "正在提交" dialog.
        mView.dismissWaitDialogWithoutAnim()
        // Remote entries keep their place among the uploaded ones.
        val imgs = upload?.let { up ->
            val urls = up.iterator()
            // Assumes the helper returns one result per queued local path, in queue order.
            // Example: images [remote A, local B, "", local C] with uploads [B', C'] become [A,
            // B', C'].
            mImages.filter { it.isNotEmpty() }.map { if (it.startsWith("http")) it else urls.next().url }
        }
        // A null upload list, or one that yields no images, ends here without a submit or any
        // message.
        if (imgs != null && imgs.isNotEmpty()) {
            submit(mContent, mClassifyId, mBrandId, imgs, mType)
        }
    }

    /**
     * 上传失败
     */
    override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
        mView.toastMessage("提交失败,请稍候重试")
        mView.dismissWaitDialogWithoutAnim()
    }

    /**
     * 提交
     */
    @SuppressLint("CheckResult")
    private fun submit(content: String, classify_id: String, brand_id: String, img: List<String>, type: String) {
        // The image list is sent as a JSON array string.
        mApiService.gallerySubmit(content, classify_id, brand_id, Gson().toJson(img), type)
                .compose(RxJavaResponseDeal.create(this).widthDialog("正在提交").commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                    override fun success(data: ResponseData<Any>) {
                        mView.showResult()
                    }
                }))
    }

    override fun loading() {
        // The context and API service are handed to the helper, and this presenter is registered
        // as its listener.
        mLoadPhotoHelper = UpLoadPhotoHelper(mContext, mApiService, this)
    }

    override fun gallerySubmit(content: String, classify_id: String, brand_id: String, images: List<String>, type: String) {
        // Fields are checked in this order: content, brand, classify, type. Only the first missing
        // one gets a toast.
        if (content.isEmpty()) {
            mView.toastMessage("请输入内容")
            return
        }
        if (brand_id.isEmpty()) {
            mView.toastMessage("请选择品牌")
            return
        }
        if (classify_id.isEmpty()) {
            mView.toastMessage("请选择分类")
            return
        }
        if (type.isEmpty()) {
            mView.toastMessage("请选择对谁开放")
            return
        }
        this.mContent = content
        this.mClassifyId = classify_id
        this.mBrandId = brand_id
        this.mType = type
        // The raw list is kept, including blanks and remote URLs, so uploadSuccess can restore the
        // original order.
        this.mImages = images
        //图片上传
        val upLoadInfos = mutableListOf<UpLoadPhotoHelper.UploadInfo>()
        images.forEach {
            // Only non-empty paths that do not start with "http" are uploaded. Remote entries are
            // reused as they are, and blanks are skipped.
            if (it.isNotEmpty() && !it.startsWith("http")) {
                upLoadInfos.add(UpLoadPhotoHelper.UploadInfo().apply {
                    this.localPath = it
                    this.tag = "1"
                })
            }
        }
        // The dialog opens on both paths below. On the upload path, it is closed by uploadSuccess
        // or uploadFailure.
        mView.showWaitDialog(false, "正在提交", null)
        if (upLoadInfos.isNotEmpty()) {
            mLoadPhotoHelper?.startUpload(upLoadInfos)
        } else {
            // With nothing to upload, the raw images list is sent, including any blank entries.
            submit(mContent, mClassifyId, mBrandId, images, mType)
        }

    }
}
