/*
 * Loads the current user's profile when loading() runs. queryUserInfo() requests it through
 * ApiService, and the success handler passes the name, avatar and whole bean to the view, then
 * stores the bean and its merchant value in UserRepertory.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.MineContractor;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class MinePresenter extends BaseImpPresenter<MineContractor.IView> implements MineContractor.IPresenter {

    @Inject
    public MinePresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryUserInfo();
    }

    @SuppressLint("CheckResult")
    private void queryUserInfo() {
        mApiService.queryUserInfo()
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(bean -> {
                            // The success handler reads bean.data directly. It updates all three
                            // view fields before anything is written to UserRepertory.
                            mView.setUserName(bean.data.name);
                            mView.setUserAvatar(bean.data.img);
                            mView.showUserInfoUI(bean);
                            UserRepertory.setUserInfo(bean);
                            UserRepertory.setUserMerchant(bean.data.merchant);
                        }));
    }
}
