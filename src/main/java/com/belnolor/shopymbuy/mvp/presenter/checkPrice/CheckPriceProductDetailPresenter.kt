/*
 * Loads the price-check detail for one style and uploads a video for it, reporting results to the
 * bound view. checkPriceDetail stores the style id so refresh() can repeat the same request, and
 * it appends each non-empty result to mDatas. Video submission takes two steps. uploadVideo sends
 * the file to the upload endpoint, and on success passes the returned result and the style id to
 * updateStyleVideo, which closes the wait dialog that uploadVideo opened.
 */
package com.belnolor.shopymbuy.mvp.presenter.checkPrice

import android.annotation.SuppressLint
import android.content.Context

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.dagger.scope.ContextLife
import com.belnolor.shopymbuy.domain.CheckPriceDetail
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.mvp.model.mine.UploadBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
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
 * 查价商品详情
 * @property mContext Context
 * @property mStyleId String
 * @property mGoodsId String
 * @property mDatas ArrayList<Data>
 */
class CheckPriceProductDetailPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService,
                                                           @ContextLife
                                                           @JvmField val mContext: Context) : BaseImpPresenter<CheckPriceContract.CheckPriceProductDetailView>(apiService), CheckPriceContract.BaseCheckPriceProductDetailPresenter {
    /**
     * Last style id passed to checkPriceDetail; refresh() reuses it, so a refresh before any load
     * sends an empty id.
     */
    private var mStyleId: String = ""
    private var mGoodsId: String = ""
    /**
     * Results received so far; this class only adds to it, and whether it is empty decides if the
     * loading view is shown.
     */
    private var mDatas: ArrayList<CheckPriceDetail.CheckPriceDetailData> = ArrayList()

    @SuppressLint("CheckResult")
    override fun checkPriceDetail(styleId: String) {
        mStyleId = styleId
        // The full loading view appears only for page 1 with nothing loaded yet; after one
        // successful load mDatas is non-empty, so a later call on page 1 gives false and shows no
        // loading view.
        val isShowLoading = mCurrentPage == 1 && mDatas.isEmpty()

        // loadingTag(1) matches the tag 1 passed to changeLoadingStatus below, so both status
        // changes target the same loading view.
        mApiService.checkPriceProductDetial(mStyleId).compose(
                RxJavaResponseDeal.create<CheckPriceDetail>(this)
                        .withLoading(isShowLoading)
                        .loadingTag(1)
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<CheckPriceDetail>> {
                            override fun success(data: ResponseData<CheckPriceDetail>?) {
                                // A null response, null data, null result or empty result list all
                                // go to the RESULT_NULL branch; only a non-empty list is stored
                                // and shown.
                                if (data != null && data.data != null && data.data.result != null && data.data.result.isNotEmpty()) {
                                    mDatas.addAll(data.data.result)
                                    mView.showCheckPriceDetailUI(data.data)
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                    // Ends the view's refresh state as well as its loading state.
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                } else {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                }
                            }
                        }))
    }

    @SuppressLint("CheckResult")
    fun updateStyleVideo(styleId: String, videoPath: String) {

        // Second step of the video chain: stores the uploaded video's result value against the
        // style, and on success closes the dialog that uploadVideo opened.
        mApiService.updateStyleVideo(styleId, videoPath).compose(
                RxJavaResponseDeal.create<Any>(this)
                        .widthDialog("正在提交")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                            override fun success(data: ResponseData<Any>?) {
                                mView.dismissWaitDialogWithoutAnim()
                                mView.toastMessage("提交成功")
                            }
                        }))
    }

    @SuppressLint("CheckResult")
    fun uploadVideo(videos: String, styleId: String) {
        // The dialog stays open across both requests; it is closed by the upload error handler
        // here or by the success handler in updateStyleVideo.
        mView.showWaitDialog(false, "正在提交", null)
        val uploadVideoUrlBuilder = StringBuilder()
        val calendar = Calendar.getInstance()
        // The folder parameter is the fixed prefix followed by the current year, the month field
        // and the day of month, appended in that order with no separators.
        uploadVideoUrlBuilder.append("https://media-2.example/upload_video.php?folder=video/app/")
        uploadVideoUrlBuilder.append(calendar.get(Calendar.YEAR))
        uploadVideoUrlBuilder.append(calendar.get(Calendar.MONTH))
        uploadVideoUrlBuilder.append(calendar.get(Calendar.DAY_OF_MONTH))

        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val videoFile = File(videos)
        // The whole file goes as one form part named "file" with the fixed file name "file.mp4",
        // whatever the local file is called.
        multipartBodyBuilder.addFormDataPart("file", "file.mp4", RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile))
        mApiService.uploadFile(uploadVideoUrlBuilder.toString(), multipartBodyBuilder.build().parts).compose(RxJavaUtils.androidTranformer())
                .subscribe(object : SubscriberImp<UploadBean>() {

                    override fun onError(e: Throwable) {
                        mView.toastMessage("提交失败,请稍候重试")
                        mView.dismissWaitDialogWithoutAnim()
                    }

                    override fun onNext(uploadBean: UploadBean) {
                        super.onNext(uploadBean)
                        // uploadBean.result is passed on as the video value for the style update.
                        updateStyleVideo(styleId, uploadBean.result)
                    }
                })
    }

    override fun refresh() {
        super.refresh()
        // Repeats the last detail request with the stored style id.
        checkPriceDetail(mStyleId)
    }

    override fun loading() {

    }
}
