/*
 * When loading starts, requests the classify list with the fixed id "0" and passes data.data.data
 * to the view. Unlike ClassifyDetailPresenter, it does no flattening or null-to-empty step, so the
 * view receives the list exactly as the response holds it.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.ClassifyContractor;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class ClassifyPresenter extends BaseImpPresenter<ClassifyContractor.IView> implements ClassifyContractor.IPresenter {

    @Inject
    public ClassifyPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryParentClassify();
    }

    private void queryParentClassify() {
        // Tag 1 ties this request to the view's loading area 1, the same tag the other presenters
        // here use.
        mApiService.queryClassify("0").compose(RxJavaResponseDeal.<ClassifyBean>create(this).loadingTag(1).commonDeal(data -> {
            mView.setParentClassify(data.data.data);
        }));
    }
}
