/*
 * Runs a paged keyword search of gallery content and sends the results to the search view. The
 * last keyword is kept so that refresh, loadingMore and loading repeat the same query, using the
 * mCurrentPage counter from BaseImpPresenter. A success updates both the loading view and the
 * refresh status and marks the end of the list once every item has been fetched. On network errors
 * or other failures the counter steps back by one and SERVER_ERROR is shown.
 */
package com.belnolor.shopymbuy.mvp.presenter.gallery

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.domain.StoreDynamic
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

import kotlin.jvm.JvmField

class GallerySearchPresenter
@Inject
constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<GalleryContract.GallerySearchView>(apiService),
    GalleryContract.BaseGallerySearchPresenter {

    // Holds the last non-empty keyword. Until a search succeeds in setting it, the value is empty,
    // so refresh and loading only show the prompt toast.
    private var mKeyWords = ""

    @SuppressLint("CheckResult")
    override fun gallerySearch(keywords: String) {

        // No request is sent for an empty keyword, and mKeyWords is left unchanged.
        if(keywords.isEmpty()){

            mView.toastMessage("请输入关键字")
            return
        }

        mKeyWords = keywords

        mApiService.getGalleryContent(mCurrentPage, 0, keywords)
                .compose(RxJavaResponseDeal.create<ResponseData<StoreDynamic>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<StoreDynamic>>() {

                    override fun success(t: ResponseData<StoreDynamic>?) {

                        // The success branch runs when items came back or this is not the first
                        // page. An empty later page therefore still reaches showSearchResultUI
                        // instead of RESULT_NULL.
                        if ((t?.data?.data != null && t.data.data.isNotEmpty()) || mCurrentPage != 1) {

                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)

                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)

                            // The second argument is true only on page 1, which tells the view
                            // that this is a fresh first page.
                            mView.showSearchResultUI(t?.data?.data ?: ArrayList(), mCurrentPage == 1)
                            // Without page info the all-loaded check is skipped.
                            val page = t?.data?.page ?: return

                            // past the total count: no more pages to load
                            if (page.cur_page * page.per_page > page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        } else {
                            mView.showSearchResultUI(ArrayList(), false)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        }
                    }

                    override fun netError() {
                        super.netError()
                        // A failed request moves mCurrentPage back by one, so the next call asks
                        // for the same page again.
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    override fun failure(e: Throwable?) {
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }
                }))

    }

    override fun refresh() {
        super.refresh()
        gallerySearch(mKeyWords)
    }

    override fun loadingMore() {
        super.loadingMore()
        gallerySearch(mKeyWords)
    }

    override fun loading() {
        gallerySearch(mKeyWords)
    }
}
