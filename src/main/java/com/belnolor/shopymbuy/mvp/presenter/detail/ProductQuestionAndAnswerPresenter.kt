/*
 * Loads one product's questions and answers page by page, and lets the user post a new question.
 * getProductQuestionAndAnswer saves the goods id, so refresh and loadingMore can request again
 * with the page the base class leaves in mCurrentPage. Results go to the view with a flag marking
 * the first page, and failures step the page back and show a server or network error state.
 * publishQuestion is a separate request whose success is simply reported to the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail

import android.annotation.SuppressLint
import android.os.Handler
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductQuestions
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * 商品问答列表
 */

class ProductQuestionAndAnswerPresenter @Inject constructor(@ApiLife @JvmField val apiService: ApiService) : BaseImpPresenter<ProductDetailContractor.ProductQuestionAndAnswerView>(apiService), ProductDetailContractor.BaseProductQuestionAndAnswerPresenter {
    
    
    private var mGoodsId: String = ""

    override fun loading() {

    }

    @SuppressLint("CheckResult")
    override fun getProductQuestionAndAnswer(goodsId: String?) {
        mGoodsId = goodsId ?: ""
        // No page size is sent here, so the server decides how many items a page holds.
        mApiService.queryGoodsQuestions(goodsId, mCurrentPage)
                .compose(RxJavaResponseDeal.create<ResponseData<ProductQuestions>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductQuestions>?>() {
                    override fun success(productData: ResponseData<ProductQuestions>?) {
                        // As with comments, an empty list means no result only on page 1.
                        if (productData?.data == null || (productData.data.data.isEmpty() && mCurrentPage == 1)) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else {
                            mView.showProductQuestionAndAnswer(productData.data.data, mCurrentPage == 1)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            //加载完所有数据
                            if (productData.data.page.cur_page * productData.data.page.per_page >= productData.data.page.count) {
                                // For cur_page 2, per_page 10 and count 20, 20 >= 20, so
                                // LOADING_ALL is posted after 350 ms.
                                Handler().postDelayed({mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)}, 350)
                            }
                        }
                    }

                    override fun failure(e: Throwable?) {
                        // The page is stepped back before the error state is shown, so a retry
                        // asks for the same page.
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    override fun netError() {
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                    }
                }))
    }

    @SuppressLint("CheckResult")
    fun publishQuestion(goodsId: String, content: String){
        mApiService.publishProductQuestion(goodsId,content)
                .compose(RxJavaResponseDeal.create<ResponseData<Any>>(this).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>?> {
                    override fun success(productData: ResponseData<Any>?) {
                        // Only a success callback is given, so a failed publish calls nothing on
                        // the view here.
                        mView?.publishQuestionSuccess()
                    }
                }))
    }

    override fun refresh() {
        super.refresh()
        // Reuses the saved id, which is an empty string if the last call got null.
        getProductQuestionAndAnswer(mGoodsId)
    }

    override fun loadingMore() {
        super.loadingMore()
        getProductQuestionAndAnswer(mGoodsId)
    }
}
