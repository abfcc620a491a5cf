/*
 * Loads the home screen's category tabs: loading() sends one classify request with the argument
 * "0", and the shared response handler passes a successful result to the listener. The listener
 * puts a local "推荐" entry at the head of the category list and hands the list to the inherited
 * view mView.
 */
package com.belnolor.shopymbuy.mvp.presenter.home

import android.annotation.SuppressLint

import com.losg.library.base.BaseView
import com.belnolor.shopymbuy.base.BaseImpPresenter
import com.belnolor.shopymbuy.dagger.scope.ApiLife
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean
import com.belnolor.shopymbuy.retrofit.api.ApiService
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal

import javax.inject.Inject

class HomePresenter @Inject constructor(@ApiLife apiService: ApiService):BaseImpPresenter<HomeContractor.HomeMainView>(apiService),HomeContractor.IPresenter{

    /**
     * Exposes the injected ApiService as a public Java field, but the request below reads the
     * inherited mApiService.
     */
    @JvmField
    var apiService: ApiService = apiService


    override fun loading() {
        queryHomeRecommendCategories()
    }

    @SuppressLint("CheckResult")
    private fun queryHomeRecommendCategories() {
        // The listener runs only on a successful response, and loadingTag(1) is passed to the
        // shared handler.
        mApiService.queryClassify("0").compose(RxJavaResponseDeal.create(this).loadingTag(1).commonDeal(RxJavaResponseDeal.ResponseListener<ClassifyBean> { bean ->
            val data: MutableList<ClassifyBean.DataBeanX.DataBean> = bean.data.data
            // 在分类列表最前面插入"推荐"
            var databean = ClassifyBean.DataBeanX.DataBean()
            databean.name = "推荐"
            // Index 0 puts the tab first, so N server categories become N+1 with the recommended
            // tab leading.
            data.add(0, databean)
            with(mView) {
                showHomeRecommendCategoryUI(data)
                refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null)
            }
        }))
    }

    override fun querySuggest() {
    }

    override fun getGoods() {
    }

    override fun getNewGoods() {
    }

    override fun getCheapGoods() {
    }

}
