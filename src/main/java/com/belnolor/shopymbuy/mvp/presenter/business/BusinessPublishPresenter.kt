/*
 * Drives a product-publishing form: it fetches the category, brand and attribute choices, uploads
 * single images on request, and validates and submits a finished product. publishProduct checks
 * the title and every attribute row and uploads through UpLoadPhotoHelper only the images that do
 * not start with "http". It then merges the returned URLs back among the images that were already
 * remote and calls submitProduct, which sends the lists JSON-encoded with a shared Gson instance.
 * The view receives the results and errors as toasts, wait dialogs and show callbacks.
 */
package com.belnolor.shopymbuy.mvp.presenter.business

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.dagger.scope.ContextLife
import com.belnolor.shopymbuy.domain.BusinessCategory
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.domain.PublishProductAttrs
import com.belnolor.shopymbuy.domain.PublishProductData
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.UpLoadPhotoHelper
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * mContext is handed to UpLoadPhotoHelper for uploads and defaults to null when it is not
 * supplied.
 */
class BusinessPublishPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService, @ContextLife @JvmField var mContext: Context? = null) : BaseImpPresenter<BusinessContract.BusinessPublishView>(apiService), BusinessContract.BaseBusinessPublishPresenter {

    @SuppressLint("CheckResult")
    override fun queryCategory(id: String) {
        mApiService.queryBusinessPublishCategory(id)
                .compose(RxJavaResponseDeal.create(this).commonDeal<ResponseData<ClassifyBean.DataBeanX>>(object : RxJavaResponseDeal.ResponseListener<ResponseData<ClassifyBean.DataBeanX>> {
                    override fun success(data: ResponseData<ClassifyBean.DataBeanX>) {
                        // Each category entry is reduced to its d_id and name for the view.
                        mView.showCategoryUI(data.data.data.map { BusinessCategory(it.d_id, it.name) })
                    }

                }))
    }

    @SuppressLint("CheckResult")
    fun queryBrands() {
        mApiService.queryBrands()
                .compose(RxJavaResponseDeal.create(this).loadingTag(1).commonDeal<BrandListBean>(object : RxJavaResponseDeal.ResponseListener<BrandListBean> {
                    override fun success(bean: BrandListBean) {
                        // A null brand list is replaced with an empty one, so the view always gets
                        // a list, possibly empty, of name and brand_id pairs.
                        if (bean.data == null) {
                            bean.data = ArrayList()
                        }
                        mView.showBrandUI(bean.data.map { GalleryPublishSelectData(it.name, it.brand_id) })
                    }
                }))
    }

    @SuppressLint("CheckResult")
    fun queryAttrs() {
        mApiService.queryAddProductAttrs()
                .compose(RxJavaResponseDeal.create(this).commonDeal<ResponseData<PublishProductAttrs>>(object : RxJavaResponseDeal.ResponseListener<ResponseData<PublishProductAttrs>> {
                    override fun success(data: ResponseData<PublishProductAttrs>) {
                        // Passes the attribute data to the view unchanged.
                        mView.showAttrs(data.data)
                    }

                }))
    }


    /**
     * Uploads one local image and echoes position and type back, so the view knows which slot the
     * result belongs to. On success the first returned url is passed on; on failure it passes an
     * empty url and false.
     */
    fun uploadImg(position: Int, type: Int, url: String) {
        val list: ArrayList<UpLoadPhotoHelper.UploadInfo> = ArrayList()
        val info = UpLoadPhotoHelper.UploadInfo()
        info.localPath = url
        info.tag = "1"
        list.add(info)
        val helper = UpLoadPhotoHelper(mContext, mApiService, object : UpLoadPhotoHelper.UpLoadListener {
            override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
                mView.dismissWaitDialogWithoutAnim()
                if ((upload?.size ?: 0) > 0) {
                    mView.showUploadImgResult(position, type, upload?.get(0)?.url
                            ?: "", true)
                }
            }

            override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
                mView.dismissWaitDialogWithoutAnim()
                mView.showUploadImgResult(position, type, "", false)
            }
        })
        if (!list.isEmpty()) {
            helper.startUpload(list)
            // The wait dialog is shown after the upload starts, and both listener branches dismiss
            // it.
            mView.showWaitDialog(false, "正在提交", null)
        }
    }

    @SuppressLint("CheckResult")
    private fun submitProduct(classify_id: String, brand_id: String, images: String, title: String, goodsAttrs: String, attrKey: String) {
        mApiService.publishProduct(classify_id, brand_id, images, title, goodsAttrs, attrKey)
                .compose(RxJavaResponseDeal.create(this).widthDialog("正在提交").commonDeal<ResponseData<Any>>(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                    override fun success(data: ResponseData<Any>) {
                        mView.showResult()
                    }

                }))
    }

    /**
     * A single Gson instance handles all the encoding in this presenter.
     */
    private val gson = Gson()

    @SuppressLint("CheckResult")
    fun publishProduct(data: PublishProductData) {
        // Validation stops at the first problem: an empty title, then, for each attribute row in
        // order, missing both stock and presale quantity or missing the price. Nothing is uploaded
        // or sent until every row passes.
        if (data.title.isEmpty()) {
            mView.toastMessage("请输入标题")
            return
        } else {
            for (attr in data.attrs) {
                if (attr.qty.isEmpty() && attr.presell_qty.isEmpty()) {
                    mView.toastMessage("请输入库存或预售")
                    return
                } else {
                    if (attr.price.isEmpty()) {
                        mView.toastMessage("请输入卖价")
                        return
                    }
                }
            }
        }

        val list: ArrayList<UpLoadPhotoHelper.UploadInfo> = ArrayList()
        val helper = UpLoadPhotoHelper(mContext, mApiService, object : UpLoadPhotoHelper.UpLoadListener {
            override fun uploadSuccess(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
                mView.dismissWaitDialogWithoutAnim()
                // Images are submitted only when the upload returned at least one entry. Otherwise
                // the dialog closes and nothing is sent.
                // Remote entries keep their place among the uploaded ones.
                val list = upload?.let { up ->
                    val urls = up.iterator()
                    // Walks the non-empty images in their original order and takes the next
                    // uploaded url for each local one; for example, [remote R, local L1, empty,
                    // local L2] with uploads U1 and U2 becomes [R, U1, U2].
                    data.img.filter { it.isNotEmpty() }.map { if (it.startsWith("http")) it else urls.next().url }
                }
                if (list != null && list.isNotEmpty()) {
                    submitProduct(gson.toJson(data.classifyIds),
                            data.brand,
                            gson.toJson(list),
                            data.title,
                            gson.toJson(data.attrs),
                            gson.toJson(data.attrKey))
                }
            }

            // On failure nothing is submitted, and the user is asked to try again later.
            override fun uploadFailure(upload: MutableList<UpLoadPhotoHelper.UploadInfo>?) {
                mView.toastMessage("提交失败,请稍候重试")
                mView.dismissWaitDialogWithoutAnim()
            }
        })
        // only local images need uploading
        data.img.forEach {
            // Uses the same test as the merge step, so the uploads match the local entries they
            // replace one for one and in order.
            if (it.isNotEmpty() && !it.startsWith("http")) {
                val info = UpLoadPhotoHelper.UploadInfo()
                info.localPath = it
                info.tag = "1"
                list.add(info)
            }
        }
        // With no local images the upload is skipped, and data.img is sent as it is, without
        // dropping empty entries.
        if (!list.isEmpty()) {
            helper.startUpload(list)
            mView.showWaitDialog(false, "正在提交", null)
        } else {
            submitProduct(gson.toJson(data.classifyIds),
                    data.brand,
                    gson.toJson(data.img),
                    data.title,
                    gson.toJson(data.attrs),
                    gson.toJson(data.attrKey))
        }
    }

    override fun loading() {

    }
}
