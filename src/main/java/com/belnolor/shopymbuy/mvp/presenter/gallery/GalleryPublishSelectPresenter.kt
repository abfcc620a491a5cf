/*
 * Loads the choices offered when publishing to the gallery (brands, recommended categories or open
 * types) from ApiService and hands them to the view as GalleryPublishSelectData. Every query runs
 * through RxJavaResponseDeal with loading tag 1. On success the view gets either the list with
 * LADING_SUCCESS or RESULT_NULL when the server sent nothing. loading() does nothing, so the view
 * has to call the query it needs itself.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery

import android.annotation.SuppressLint

import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * description: 展览 / 发布选择品牌或者分类 Presenter
*/
@SuppressLint("CheckResult")
class GalleryPublishSelectPresenter
@Inject
constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<GalleryContract.GalleryPublishSelectView>(apiService),
    GalleryContract.BaseGalleryPublishSelectPresenter {

    override fun loading() {
    }

    override fun queryBrands() {
        // Brand entries arrive as BrandListBean and are mapped here, keeping only name and
        // brand_id for each.
        mApiService.queryBrands()
            .compose(RxJavaResponseDeal.create<BrandListBean>(this).loadingTag(1).commonDeal(object : RxJavaResponseDeal.ResponseListener<BrandListBean> {
                override fun success(bean: BrandListBean) {

                    // A null list is swapped for an empty one and reported as RESULT_NULL without
                    // calling showUI. A non-null but empty list still takes the success path below
                    // and shows an empty UI.
                    if(bean.data == null){

                        bean.data = ArrayList()

                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        return
                    }

                    val galleryPublishSelectDataList = bean.data.map {
                        GalleryPublishSelectData(it.name, it.brand_id)
                    }

                    // Unlike the two category queries, the status is set before the list is shown.
                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)

                    mView.showUI(galleryPublishSelectDataList)
                }
            }))
    }

    override fun queryHomeRecommendCategories() {

        mApiService.getGalleryCategory()
                .compose(RxJavaResponseDeal.create<ResponseData<List<GalleryPublishSelectData>>>(this).loadingTag(1).commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<List<GalleryPublishSelectData>>> {
                    override fun success(data: ResponseData<List<GalleryPublishSelectData>>) {
                        // A null and an empty list are treated alike: both end in RESULT_NULL and
                        // showUI is skipped.
                        if (data.data != null && data.data.isNotEmpty()) {
                            mView.showUI(data.data)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            return
                        }
                        data.data = ArrayList()
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                    }
                }))
    }

    // This has no override, so it is not part of the contract interface and callers need the
    // concrete presenter type. The empty and success handling matches
    // queryHomeRecommendCategories.
    fun queryOpenList(){
        mApiService.getGalleryOpenType()
            .compose(RxJavaResponseDeal.create<ResponseData<List<GalleryPublishSelectData>>>(this).loadingTag(1)
                .commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<List<GalleryPublishSelectData>>>{
                    override fun success(data: ResponseData<List<GalleryPublishSelectData>>) {
                        if (data.data != null && data.data.isNotEmpty()) {
                            mView.showUI(data.data)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            return
                        }
                        data.data = ArrayList()
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                    }

                }))
    }
}
