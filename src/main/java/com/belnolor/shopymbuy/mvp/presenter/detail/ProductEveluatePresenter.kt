/*
 * Loads one product's comments page by page, filtered by image, video, level and newness flags,
 * and hands each result to the view. getProductEveluateList saves the goods id and the four
 * filters. refresh and loadingMore then replay the same query with whatever page the base class
 * leaves in mCurrentPage. A successful response picks between the empty state and the list, with a
 * first-page flag for the view, and a failed one steps mCurrentPage back by one.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail

import android.annotation.SuppressLint
import android.os.Handler
import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductComment
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * 商品的评价
 */

class ProductEveluatePresenter @Inject
constructor(@ApiLife @JvmField val apiService: ApiService) : BaseImpPresenter<ProductDetailContractor.ProductEveluateView>(apiService), ProductDetailContractor.BaseProductEveluatePresenter {

    private var mGoodsId: String = ""

    // The filter values are cached only so refresh and loadingMore can resend the same query.
    private var mIsImg :Int = 0
    private var mIsVideo :Int = 0
    private var mLevel :Int = 0
    private var mIsNew :Int = 0


    // After this reset, the next query asks for page 1 and the view gets the first-page flag as
    // true.
    fun clearCurrentPage() {
        mCurrentPage = 1
    }

    override fun loading() {

    }

    @SuppressLint("CheckResult")
    override fun getProductEveluateList(goodsId: String?, is_img: Int, is_video: Int, level: Int, is_new: Int) {
        // A null id is kept as an empty string for replays, but this request still sends goodsId
        // exactly as passed in.
        mGoodsId = goodsId ?: ""

        mIsImg = is_img
        mIsVideo = is_video
        mLevel = level
        mIsNew = is_new
        // The page size is fixed at 15 per request.
        mApiService.queryGoodsComment(goodsId, 15, mCurrentPage,mIsImg,mIsVideo,mLevel,mIsNew)
                .compose(RxJavaResponseDeal.create<ResponseData<ProductComment>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductComment>?>() {
                    override fun success(productData: ResponseData<ProductComment>?) {
                        // An empty list counts as no result only on page 1; an empty later page
                        // still reaches showProductEveluate with false.
                        if (productData?.data == null || (productData.data.list.isEmpty() && mCurrentPage == 1)) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else {
                            // Only the first info entry is passed on, or null when info is missing
                            // or empty.
                            if (productData.data.info.isNullOrEmpty()) {
                                mView.showProductEveluate(productData.data.list, null, mCurrentPage == 1)
                            } else {
                                mView.showProductEveluate(productData.data.list, productData.data.info[0], mCurrentPage == 1)
                            }

                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            //加载完所有数据
                            if (productData.data.page.cur_page * productData.data.page.per_page >= productData.data.page.count) {
                                // For cur_page 3, per_page 15 and count 40, 45 >= 40, so the view
                                // is told everything has loaded after a 350 ms delay.
                                Handler().postDelayed({mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)}, 350)
                            }

                        }
                    }

                    override fun failure(e: Throwable?) {
                        // Undoing the page step lets the next loadingMore ask for the same page
                        // again; the view's loading status is left as it is.
                        mCurrentPage--
                    }

                    override fun netError() {
                        mCurrentPage--
                    }
                }))
    }

    override fun refresh() {
        super.refresh()
        getProductEveluateList(mGoodsId,mIsImg,mIsVideo,mLevel,mIsNew)
    }

    override fun loadingMore() {
        super.loadingMore()
        getProductEveluateList(mGoodsId,mIsImg,mIsVideo,mLevel,mIsNew)
    }
}
