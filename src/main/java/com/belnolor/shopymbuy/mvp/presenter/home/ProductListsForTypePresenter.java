/*
 * Pages through products filtered by one key. setQueryInfo() must run before loading(), which
 * places mId into one of three query fields and requests mCurrentPage. Each page goes to the view
 * with a flag that is true only for page 1. The handler signals LOADING_ALL when the page counts
 * are covered. loadingMore() calls the base method and then reloads.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.ProductListsForTypeContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductListsForTypePresenter extends BaseImpPresenter<ProductListsForTypeContractor.IView> implements ProductListsForTypeContractor.IPresenter {

    /**
     * Chooses the field that receives mId: 0 for category, 1 for sub class, 2 for goods. Any other
     * value sends all three fields empty.
     */
    private int mType;
    private String mId;

    @Inject
    public ProductListsForTypePresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void setQueryInfo(int type, String id) {
        mType = type;
        mId = id;

    }

    @Override
    public void loading() {
        String category_id = mType == 0 ? mId : "";
        String goods_id = mType == 2 ? mId : "";
        String sub_class = mType == 1 ? mId : "";
        mApiService.queryGoodsForType(mCurrentPage, category_id, goods_id, sub_class)
                .compose(RxJavaResponseDeal.create(this)
                        .withRefresh(true)
                        .loadingTag(1)
                        .commonDeal(bean -> {
                            if (bean.data.result == null) {
                                bean.data.result = new ArrayList<>();
                            }
                            mView.setProducts(bean.data.result, mCurrentPage == 1);
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                            // Last-page check. For example, cur_page 3, per_page 10 and count 25
                            // give 30 >= 25, so LOADING_ALL is sent after LOADING_SUCCESS.
                            if (bean.data.page.cur_page*bean.data.page.per_page >= bean.data.page.count) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                            }
                            // RESULT_NULL on loading tag 1 is shown only when the first page is
                            // empty. An empty later page leaves that view unchanged.
                            if (mCurrentPage == 1 && bean.data.result.size() == 0) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                            }
                        }));
    }

    @Override
    public void loadingMore() {
        // The base call runs before loading(), so any change it makes to mCurrentPage is used by
        // the request.
        super.loadingMore();
        loading();
    }
}
