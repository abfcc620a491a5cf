/*
 * Refreshes the stored user token when the screen loads. loading() calls uploadToken(), which
 * sends updateToken only if a token is already stored, and the success handler writes the returned
 * token back to UserRepertory.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.MainContractor;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class MainPresenter extends BaseImpPresenter<MainContractor.IView> implements MainContractor.IPresenter {

    @Inject
    public MainPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        uploadToken();
    }

    @SuppressLint("CheckResult")
    private void uploadToken() {
        // An empty stored token means there is no session to refresh, so no request is made.
        // equals is called on the value getUserToken() returns, so that value must not be null.
        if (!UserRepertory.getUserToken().equals("")) {
            mApiService.updateToken()
                    .compose(RxJavaResponseDeal.create(this)
                            .commonDeal(data -> {
                                // The stored token is overwritten only on a success code with a
                                // non-null, non-empty token, so a failed or blank reply leaves the
                                // old token in place.
                                if (data.code == RxJavaResponseDeal.CODE_SUCCESS && data.getData().token != null &&
                                        !data.getData().token.equals("")) {
                                    UserRepertory.setUserToken(data.getData().token);
                                }
                            }));
        }
    }
}
