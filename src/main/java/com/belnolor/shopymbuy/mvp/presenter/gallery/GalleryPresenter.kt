/*
 * Drives the paged gallery feed and the one-off store and post actions shown beside it. getGallery
 * remembers its type and keywords, so refresh, loadingMore and reLoad repeat the last query with
 * whatever page counter the base class leaves behind. Blocking and blacklisting post
 * AddStoreToBlackListEvent on EventBus. Following and unfollowing post FavorChangeEvent.
 * Collecting and deleting report straight to the view. Each request goes through
 * RxJavaResponseDeal, and every call except getGallery shows a wait dialog.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ProductCollectionResult
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.StoreDynamic
import com.belnolor.shopymbuy.eventbus.AddStoreToBlackListEvent
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.model.BaseResponse
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus

class GalleryPresenter @Inject constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<GalleryContract.GalleryView>(apiService), GalleryContract.BaseGalleryPresenter {
    /**
     * Holds the last feed type and keywords so the refresh, load-more and reload paths can call
     * getGallery again without arguments.
     */
    private var type = 0
    private var mKeyWords: String = ""

    /**
     * 对他屏蔽
     */
    @SuppressLint("CheckResult")
    override fun noLookGallery(galleryId: String) {
        mApiService.noneShowGallery(galleryId)
                .compose(RxJavaResponseDeal.create(this).widthDialog("正在加载").commonDeal(
                        object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                            override fun success(response: BaseResponse) {
                                EventBus.getDefault().post(AddStoreToBlackListEvent())
                            }
                        }))
    }

    /**
     * 加入黑名单
     */
    @SuppressLint("CheckResult")
    override fun addBlackList(storeId: String) {
        mApiService.addToBlackList(storeId)
                .compose(RxJavaResponseDeal.create(this).widthDialog("正在加载")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                            override fun success(response: BaseResponse) {
                                EventBus.getDefault().post(AddStoreToBlackListEvent())
                            }
                        }))
    }

    /**
     * 获取详细
     */
    @SuppressLint("CheckResult")
    override fun getGallery(type: Int, keywords: String) {
        // Both fields are saved before the request is sent, so a later refresh repeats this query
        // even if this call fails.
        this.type = type
        this.mKeyWords = keywords
        // The page sent is the shared mCurrentPage. This method never changes it on success; only
        // the failure paths step it back.
        mApiService.getGalleryContent(mCurrentPage, type, keywords)
                .compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<StoreDynamic>>() {
                    override fun success(t: ResponseData<StoreDynamic>?) {
                        // The `&&` binds tighter than `||`, so this branch is taken when the list
                        // is non-empty, or whenever the page is not 1. An empty later page
                        // therefore still counts as success, and only an empty first page reaches
                        // RESULT_NULL.
                        if (t?.data?.data != null && t.data.data!!.isNotEmpty() || mCurrentPage != 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            // A null list becomes an empty one. The flag is true only for page 1.
                            mView.showStoreDynamicUI(t?.data?.data ?: ArrayList(), mCurrentPage == 1)
                            // With no paging block, this returns after the list is shown and never
                            // marks the feed as fully loaded.
                            val page = t?.data?.page ?: return
                            // Example: cur_page 3, per_page 10 and count 25 give 30 > 25, so no
                            // more pages are offered. With count 30, 30 > 30 is false, and the
                            // feed stays open for another page.
                            if (page.cur_page * page.per_page > page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        } else {
                            // The view is given an empty list with the flag false before the
                            // empty-result status is shown.
                            mView.showStoreDynamicUI(ArrayList(), false)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        }
                    }

                    // On a later page, the counter is stepped back so the next load-more asks for
                    // the same page again. Only on page 1 does the view get an error status, and
                    // that status is NET_ERROR here too.
                    override fun failure(e: Throwable?) {
                        if (mCurrentPage != 1) {
                            mCurrentPage--
                        } else if (mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                        }
                    }

                    // Same page handling as failure, after the base network-error handling has
                    // run.
                    override fun netError() {
                        super.netError()
                        if (mCurrentPage != 1) {
                            mCurrentPage--
                        } else if (mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.NET_ERROR, 1)
                        }
                    }

                }))
    }


    /**
     * 主动设置page
     */
    fun setCurrmentPage(page: Int) {
        // Sets the page for the next getGallery call. The base refresh and load paths may move it
        // again.
        this.mCurrentPage = page
    }

    /**
     * 取消关注
     */
    @SuppressLint("CheckResult")
    fun cancelFavor(adminId: String) {
        mApiService.cancel(adminId).compose(RxJavaResponseDeal.create(this).widthDialog("取消关注").commonDeal(object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
            override fun success(response: BaseResponse) {
                // The event carries the store id and the new follow state, so any subscriber can
                // update that store's follow mark.
                EventBus.getDefault().post(FavorChangeEvent().apply {
                    this.isFavor = false
                    this.storeId = adminId
                })
            }
        }))
    }

    /**
     * 加入店铺关注
     */
    @SuppressLint("CheckResult")
    fun addFavor(adminId: String) {
        mApiService.addFavor(adminId).compose(RxJavaResponseDeal.create(this).widthDialog("添加关注").commonDeal(
                object : RxJavaResponseDeal.ResponseListener<BaseResponse> {
                    // Mirrors cancelFavor, with isFavor set to true.
                    override fun success(response: BaseResponse) {
                        EventBus.getDefault().post(FavorChangeEvent().apply {
                            this.isFavor = true
                            this.storeId = adminId
                        })
                    }
                }
        ))
    }


    /**
     * 收藏或取消收藏
     */
    @SuppressLint("CheckResult")
    fun productCollection(goodsId: String, status: Int, position: Int) {
        mApiService.productCollection(goodsId, status)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("加载中")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<ProductCollectionResult>> {
                            override fun success(data: ResponseData<ProductCollectionResult>) {
                                val result = data.component1()
                                // Only the list position is handed back; the view uses it to find
                                // the item to update.
                                mView.showCollectionResult(position)
                            }
                        }))
    }

    /**
     * 删除
     */
    @SuppressLint("CheckResult")
    fun galleryDel(id: String) {
        mApiService.galleryDel(id)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在删除")
                        .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {
                            override fun success(data: ResponseData<Any>) {
                                mView.showDelResult()
                            }
                        }))
    }

    override fun loading() {
    }

    /**
     * Only records the type. Nothing is fetched until getGallery or one of the refresh paths runs.
     */
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * The base refresh runs before the request, so any page reset it makes is in place when
     * getGallery reads mCurrentPage.
     */
    override fun refresh() {
        super.refresh()
        getGallery(type, mKeyWords)
    }

    /**
     * As with refresh, the base class adjusts state first, then the last query is repeated.
     */
    override fun loadingMore() {
        super.loadingMore()
        getGallery(type, mKeyWords)
    }

    override fun reLoad() {
        super.reLoad()
        getGallery(type, mKeyWords)
    }
}
