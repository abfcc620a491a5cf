/*
 * Presenter that fills one product-list screen page by page from one of several sources: user
 * history, the collect list, new goods, good products or cheap products. The source is held in
 * mLoadTag; setTag chooses it, and loadingMore calls the matching fetch. Each fetch sends the
 * shared mCurrentPage counter through mApiService. Each response is passed to the view as a
 * ProductHistory, either as received or built by createProductHistory, along with loading and
 * refresh states. Error callbacks step mCurrentPage back by one and show SERVER_ERROR, while
 * delProductHistory removes a single entry.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.domain.CommonPage
import com.belnolor.shopymbuy.domain.ProductData
import com.belnolor.shopymbuy.domain.ProductHistory
import com.belnolor.shopymbuy.domain.ProductHistoryData
import com.belnolor.shopymbuy.domain.ResponseData
import com.belnolor.shopymbuy.mvp.contractor.product.ProductContract
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

class ProductHistoryPresenter @Inject
constructor(@ApiLife @JvmField var apiService: ApiService) : BaseImpPresenter<ProductContract.ProductHistoryView>(apiService), ProductContract.BaseProductHistoryPresenter {

    // Picks which fetch loadingMore calls by comparison with the ProductHistoryActivity TAG_
    // constants; a value matching none of them makes loadingMore request nothing.
    private var mLoadTag: Int = 0

    init {
        // History is the default source until setTag replaces it.
        mLoadTag = ProductHistoryActivity.TAG_HISTORY
    }

    // The value returned by the chain is not kept, and the lint check for unused results is
    // silenced; the same holds for each annotated method below.
    @SuppressLint("CheckResult")
    override fun getProductCollection() {
        // Fetches page mCurrentPage of the collect list. Branch order matters: missing or empty
        // data on page 1 shows RESULT_NULL as an empty screen, while the same on a later page only
        // sets LOADING_ALL, so pages already shown stay on screen.
        mApiService.getProductCollectList(mCurrentPage)
                .compose(RxJavaResponseDeal.create<ResponseData<ProductHistory>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductHistory>>() {
                    override fun success(productHistoryResponseData: ResponseData<ProductHistory>?) {
                        if (productHistoryResponseData?.data == null && mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else if (productHistoryResponseData?.data == null) {
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                        } else if (productHistoryResponseData.data!!.data!!.isEmpty() && mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else if (productHistoryResponseData.data!!.data!!.isEmpty()) {
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                        } else {
                            // The view gets the data first, then the loading view switches to
                            // success and the refresh ends; a LOADING_ALL sent afterwards replaces
                            // that refresh state when this was the last page.
                            mView.showProductHistory(productHistoryResponseData.data!!)
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            // Last-page test: with cur_page 3, per_page 10 and count 25, 30 >= 25,
                            // so LOADING_ALL follows. With cur_page 2, 20 is below 25, so more
                            // pages can still be loaded. A null page skips the test and leaves
                            // loading open.
                            if (productHistoryResponseData.data!!.page != null && productHistoryResponseData.data!!.page!!.cur_page * productHistoryResponseData.data!!.page!!.per_page >= productHistoryResponseData.data!!.page!!.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        }
                    }

                    override fun failure(throwable: Throwable?) {
                        // Steps the shared mCurrentPage back by one, leaving it one below the page
                        // number the failed request used.
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    override fun netError() {
                        // Runs the listener's own network-error handling before the rollback; the
                        // getNewGoods, getGoodProduct, getCheapProduct and getHotProduct listeners
                        // do not call it.
                        super.netError()
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)

                    }
                }))

    }

    @SuppressLint("CheckResult")
    override fun delProductHistory(goodId: String) {
        // Deletes one entry by goodId with a dialog set up by widthDialog. On success the view
        // gets a toast and showDelProductHistoryResult with the same goodId, so it knows which
        // entry went. The plain ResponseListener defines no failure branch here, and mCurrentPage
        // is left unchanged.
        mApiService.delProductHistory(goodId)
                .compose(RxJavaResponseDeal.create<ResponseData<Any>>(this).widthDialog("正在删除").commonDeal(object : RxJavaResponseDeal.ResponseListener<ResponseData<Any>> {

                    override fun success(objectResponseData: ResponseData<Any>) {
                        mView.toastMessage("已删除")
                        mView.showDelProductHistoryResult(goodId)
                    }
                }))

    }

    @SuppressLint("CheckResult")
    fun getNewGoods() {

        // Loads new goods for mCurrentPage and passes mLoadTag as the second argument. The
        // HomeSuggestBean data goes through createProductHistory, so the view receives the same
        // ProductHistory type as for history and collection.
        mApiService
                .newGoods(mCurrentPage, mLoadTag)
                .compose(RxJavaResponseDeal
                        .create<HomeSuggestBean>(this)
                        .commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
                            override fun success(response: HomeSuggestBean) {
                                // Only page 1 is checked for null data before result is read; an
                                // empty result on a later page ends loading with LOADING_ALL.
                                if (response.data == null && mCurrentPage == 1) {

                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty() && mCurrentPage == 1) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty()) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                } else {
                                    // The HomeSuggestBean overload of createProductHistory is
                                    // chosen here by the type of response.data.
                                    mView.showProductHistory(createProductHistory(response.data))
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                    if (response.data.page != null && response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                    }
                                }
                            }

                            // As in getProductCollection, errors roll the page back and show
                            // SERVER_ERROR.
                            override fun failure(t: Throwable) {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }

                            override fun netError() {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }
                        })

                )
    }

    @SuppressLint("CheckResult")
    fun getGoodProduct() {
        // Same flow as getNewGoods, but the request takes only mCurrentPage, and the
        // ResponseData<ProductData> body is built through the ProductData overload of
        // createProductHistory.
        mApiService
                .getGoodProduct(mCurrentPage)
                .compose(RxJavaResponseDeal
                        .create<ResponseData<ProductData>>(this)
                        .commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductData>>() {
                            override fun success(response: ResponseData<ProductData>) {
                                if (response.data == null && mCurrentPage == 1) {

                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty() && mCurrentPage == 1) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty()) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                } else {
                                    mView.showProductHistory(createProductHistory(response.data))
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                    // Example: cur_page 1, per_page 20 and count 15 give 20 >= 15,
                                    // so a single page is marked as fully loaded.
                                    if (response.data.page != null && response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                    }
                                }
                            }

                            override fun failure(t: Throwable) {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }

                            override fun netError() {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }
                        })

                )
    }

    @SuppressLint("CheckResult")
    private fun getHotProduct() {
        // Always requests with the fixed arguments 1, -1 and 20 instead of mCurrentPage. The
        // success branches still compare mCurrentPage with 1, and the error branches still
        // decrement it, so a failure here moves the counter shared by the other fetches.
        mApiService
                .getHotProduct(1, -1, 20)
                .compose(RxJavaResponseDeal.create<ResponseData<ProductData>>(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductData>>() {
                    override fun success(productCollectionResponseData: ResponseData<ProductData>?) {
                        if (productCollectionResponseData?.data == null && mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else if (productCollectionResponseData!!.data!!.result.isEmpty() && mCurrentPage == 1) {
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                        } else if (productCollectionResponseData.data!!.result.isEmpty()) {
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                        } else {
                            mView.showProductHistory(createProductHistory(productCollectionResponseData.data!!))
                            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                            if (productCollectionResponseData.data!!.page != null && productCollectionResponseData.data!!.page!!.cur_page * productCollectionResponseData.data!!.page!!.per_page >= productCollectionResponseData.data!!.page!!.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                            }
                        }
                    }

                    override fun failure(throwable: Throwable?) {
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }

                    override fun netError() {
                        mCurrentPage--
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                    }
                }))


    }

    @SuppressLint("CheckResult")
    fun getCheapProduct() {
        // Same flow as getGoodProduct, using the getCheapProduct endpoint with mCurrentPage.
        mApiService
                .getCheapProduct(mCurrentPage)
                .compose(RxJavaResponseDeal
                        .create<ResponseData<ProductData>>(this)
                        .commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductData>>() {
                            override fun success(response: ResponseData<ProductData>) {
                                if (response.data == null && mCurrentPage == 1) {

                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty() && mCurrentPage == 1) {
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                                } else if (response.data.result.isEmpty()) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                } else {
                                    mView.showProductHistory(createProductHistory(response.data))
                                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                                    // The same last-page rule as the other fetches: cur_page times
                                    // per_page at or above count sets LOADING_ALL.
                                    if (response.data.page.cur_page * response.data.page.per_page >= response.data.page.count) {
                                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                                    }
                                }
                            }

                            override fun failure(t: Throwable) {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }

                            override fun netError() {
                                mCurrentPage--
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
                            }
                        })

                )
    }

    // Builds one ProductHistoryData per result item in list order, so an empty result gives an
    // empty list. The page info is copied field by field into a CommonPage, which keeps cur_page,
    // per_page and count for the last-page test.
    private fun createProductHistory(history: ProductData): ProductHistory {
        val list = ArrayList<ProductHistoryData>()

        // The product id is used both as goods code and as id
        for (product in history.result!!) {
            list.add(ProductHistoryData(product.channel, product.id, product.id, product.img1, product.price, product.title))
        }

        val page = history.page
        val commonPage = CommonPage(page.count, page.cur_page, page.per_count, page.per_page)
        return ProductHistory(list, commonPage)
    }

    // Counterpart for HomeSuggestBean data: unlike the ProductData version, it passes goods_code
    // and id as separate values and takes the image from img.
    private fun createProductHistory(history: HomeSuggestBean.DataBean): ProductHistory {
        val list = ArrayList<ProductHistoryData>()

        for (bean in history.result) {
            list.add(ProductHistoryData(bean.channel, bean.goods_code, bean.id, bean.img, bean.price, bean.title))
        }

        val page = history.page
        val commonPage = CommonPage(page.count, page.cur_page, page.per_count, page.per_page)
        return ProductHistory(list, commonPage)
    }


    // Call before loadingMore to choose the source. mCurrentPage is not reset here, so the next
    // fetch uses whatever page number the counter holds at that point.
    fun setTag(tag: Int) {
        mLoadTag = tag

    }

    @SuppressLint("CheckResult")
    override fun getProductHistory(type: Int, channel: Int) {
        // Requests user history for mCurrentPage, filtered by type and channel; loadingMore always
        // passes 1 and 3. Empty and last-page handling follow the same rules as
        // getProductCollection.
        mApiService.getUserProductHistory(mCurrentPage, type, channel).compose(RxJavaResponseDeal.create(this).commonDeal(object : RxJavaResponseDeal.ResponseWithErrorListener<ResponseData<ProductHistory>>() {

            override fun success(productHistoryResponseData: ResponseData<ProductHistory>?) {

                if (productHistoryResponseData?.data == null && mCurrentPage == 1) {
                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                } else if (productHistoryResponseData!!.data!!.data!!.isEmpty() && mCurrentPage == 1) {
                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
                } else if (productHistoryResponseData.data!!.data!!.isEmpty()) {
                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                } else {
                    mView.showProductHistory(productHistoryResponseData.data!!)
                    mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
                    if (productHistoryResponseData.data!!.page != null && productHistoryResponseData.data!!.page!!.cur_page * productHistoryResponseData.data!!.page!!.per_page >= productHistoryResponseData.data!!.page!!.count) {
                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
                    }
                }
            }

            override fun failure(throwable: Throwable?) {
                mCurrentPage--
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
            }

            // Base network handling runs first, then the page rolls back and SERVER_ERROR shows.
            override fun netError() {
                super.netError()
                mCurrentPage--
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, 1)
            }
        }))
    }

    // Left empty, so loading starts nothing here. Requests come from loadingMore or from a direct
    // call to one of the public fetch methods.
    override fun loading() {

    }

    override fun loadingMore() {
        // The base class step runs first, before the chosen fetch reads mCurrentPage.
        super.loadingMore()
        // Each TAG_ constant maps to exactly one fetch; getHotProduct is not reached from this
        // dispatch.
        if (mLoadTag == ProductHistoryActivity.TAG_HISTORY) {
            getProductHistory(1, 3)
        } else if (mLoadTag == ProductHistoryActivity.TAG_COLLECTION) {
            getProductCollection()
        } else if (mLoadTag == ProductHistoryActivity.TAG_NEW_PRODUCT) {
            getNewGoods()
        } else if (mLoadTag == ProductHistoryActivity.TAG_GOOD_PRODUCT) {
            getGoodProduct()
        } else if (mLoadTag == ProductHistoryActivity.TAG_CHEAP_PRODUCT) {
            getCheapProduct()
        }
    }
}
