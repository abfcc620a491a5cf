/*
 * Loads the brand list into the view when loading starts. The success callback turns a null list
 * into an empty one so the view never receives null. Unlike FavorPresenter, it does not switch the
 * loading area to an empty state when the list is empty.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.BrandListContractor;
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class BrandListPresenter extends BaseImpPresenter<BrandListContractor.IView> implements BrandListContractor.IPresenter{

    @Inject
    public BrandListPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryBrands();
    }

    private void queryBrands() {
        mApiService.queryBrands().compose(RxJavaResponseDeal.<BrandListBean>create(this).loadingTag(1).commonDeal(bean -> {
                    // Only the null case is normalised; an empty list is passed on as it stands.
                    if (bean.data == null) {
                        bean.data = new ArrayList<>();
                    }
                    mView.setBrands(bean.data);
        }));
    }
}
