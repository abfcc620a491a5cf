/*
 * Presenter that only passes its @ApiLife-qualified ApiService to BaseImpPresenter; loading() has
 * an empty body, so calling it sends no request and gives the view nothing.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.MoneyComputeContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;

import javax.inject.Inject;

public class MoneyComputePresenter extends BaseImpPresenter<MoneyComputeContractor.IView> implements MoneyComputeContractor.IPresenter {

    @Inject
    public MoneyComputePresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }
}
