/*
 * Presenter that only hands its @ApiLife-qualified ApiService to BaseImpPresenter; loading() has
 * an empty body, so calling it sends no request and changes no view state.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.HomeSliderContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;

import javax.inject.Inject;

public class HomeSliderPresenter extends BaseImpPresenter<HomeSliderContractor.IView> implements HomeSliderContractor.IPresenter {

    @Inject
    public HomeSliderPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }
}
