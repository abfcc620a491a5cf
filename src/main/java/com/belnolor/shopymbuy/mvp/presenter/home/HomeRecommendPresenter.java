/*
 * Drives the home recommendation screen. It loads the slider, the suggestion list and three goods
 * lists. Each list keeps its own page counter: suggestions use the inherited mCurrentPage, and the
 * goods lists use the three fields below. currentTag records which list was last requested, so
 * loadingMore advances and fetches only that list. Failed requests step their counter back, so the
 * next loadingMore asks for the same page again.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.losg.library.base.BaseView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

/**
 * 主页商城推荐模块
 */
public class HomeRecommendPresenter extends BaseImpPresenter<HomeContractor.IView> implements HomeContractor.IPresenter {

    /**
     * 0 is suggestions, 1 is goods, 2 is cheap goods and 3 is new goods. Each fetch method sets
     * it, and setCurrentTag can set it from outside.
     */
    private int currentTag = 0;
    /**
     * Pages start at 1, and a result for page 1 replaces the shown list instead of being appended.
     */
    private int mCurrentGoodsPage = 1;
    private int mCurrentCheapGoodsPage = 1;
    private int mCurrentNewGoodsPage = 1;

    @Inject
    public HomeRecommendPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    /**
     * Because getNewGoods runs last and sets currentTag to 3, a later loadingMore pages the new
     * goods list unless the tag is changed.
     */
    @Override
    public void loading() {
        queryHomeSlider();
        getNewGoods();//获取新品优选
    }

    /**
     * Lets the caller choose which list the next loadingMore advances without fetching anything.
     */
    public void setCurrentTag(int tag){
        this.currentTag = tag;
    }

    private void queryHomeHeaderData() {
        mApiService.getHomeRecommendHeaderData()
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(data -> mView.setHomeHeaderData(data.getData())));
    }

    private void queryHomeClassify() {
        mApiService.getHomeClassify()
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(bean -> {
                            mView.setHomeClassify(bean);
                        }));
    }

    private void queryHomeSlider() {
        mApiService.getHomeSlider()
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(bean -> {
                            mView.setHomeSlider(bean);
                        }));
    }

    /**
     * Fetches the suggestion page given by the inherited mCurrentPage. Page 1 replaces the list
     * and later pages are appended.
     */
    @SuppressLint("CheckResult")
    @Override
    public void querySuggest() {
        currentTag = 0;
        mApiService.recommend(mCurrentPage)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(new RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
                            @Override
                            public void success(HomeSuggestBean bean) {
                                mView.setSuggests(0, bean.data.result, mCurrentPage == 1);
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                                // Marks the end of the list once the pages so far cover the total.
                                // For example, page 3 of 10 items with a count of 25 gives 30 >=
                                // 25.
                                if (bean.data.page.cur_page * bean.data.page.per_page >= bean.data.page.count) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                                }
                            }

                            @Override
                            public void failure(Throwable e) {
                                // Undoes the page advance so that retrying asks for the same page.
                                mCurrentPage--;
                            }

                            @Override
                            public void netError() {
                                mCurrentPage--;
                            }
                        }));
    }

    @Override
    public void loadingMore() {
        // The counter is raised before the fetch, and the fetch's error handler lowers it again on
        // failure. Tag values other than 0 to 3 do nothing.
        switch (currentTag){
            case 1:
                mCurrentGoodsPage++;
                getGoods();
                break;
            case 2:
                mCurrentCheapGoodsPage++;
                getCheapGoods();
                break;
            case 3:
                mCurrentNewGoodsPage++;
                getNewGoods();
                break;
            case 0:
                // For suggestions, moving to the next page is left to the base loadingMore before
                // querySuggest reads mCurrentPage.
                super.loadingMore();
                querySuggest();
                break;
        }
    }

    /**
     * Reloads only the slider and new goods through loading. The goods and cheap goods counters
     * are not reset here.
     */
    @Override
    public void refresh() {
        super.refresh();
        loading();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getGoods() {
        currentTag = 1;
        // The page comes from mCurrentGoodsPage, and the list is replaced only on page 1.
        // Errors step the page back.
        mApiService.goodStuff(mCurrentGoodsPage)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(new RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
                            @Override
                            public void success(HomeSuggestBean bean) {
                                mView.setSuggests(1, bean.data.result, mCurrentGoodsPage == 1);
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                                if (bean.data.page.cur_page * bean.data.page.per_page >= bean.data.page.count) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                                }
                            }

                            @Override
                            public void failure(Throwable e) {
                                mCurrentGoodsPage--;
                            }

                            @Override
                            public void netError() {
                                mCurrentGoodsPage--;
                            }
                        }));
    }

    /**
     * Same paging pattern as getGoods, driven by mCurrentCheapGoodsPage and shown as list 2.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getCheapGoods() {
        currentTag = 2;
        mApiService.cheapGoods(mCurrentCheapGoodsPage)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(new RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
                            @Override
                            public void failure(Throwable e) {
                                mCurrentCheapGoodsPage--;
                            }

                            @Override
                            public void netError() {
                                mCurrentCheapGoodsPage--;
                            }

                            @Override
                            public void success(HomeSuggestBean bean) {
                                // Replaces the cheap goods list on page 1 and appends on later
                                // pages, then checks for the end of the list the same way as the
                                // suggestions.
                                mView.setSuggests(2, bean.data.result, mCurrentCheapGoodsPage == 1);
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                                if (bean.data.page.cur_page * bean.data.page.per_page >= bean.data.page.count) {
                                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                                }
                            }
                        }));
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNewGoods() {
        currentTag = 3;
        // The page comes from mCurrentNewGoodsPage. The result replaces the new-goods list
        // through setNewGoods, and errors are ignored.
        mApiService.newGoods(mCurrentNewGoodsPage, 1)
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(new RxJavaResponseDeal.ResponseWithErrorListener<HomeSuggestBean>() {
                            @Override
                            public void success(HomeSuggestBean bean) {
                                mView.setNewGoods(bean.data.result);
                            }

                            @Override
                            public void failure(Throwable e) {

                            }

                            @Override
                            public void netError() {

                            }
                        }));
    }
}
