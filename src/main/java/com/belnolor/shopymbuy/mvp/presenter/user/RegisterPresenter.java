/*
 * Registers a new account after checking that all fields are filled and that the two passwords
 * match. It then shows the server's message and closes the view in the response handler.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import android.text.TextUtils;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.user.RegisterContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class RegisterPresenter extends BaseImpPresenter<RegisterContractor.IView> implements RegisterContractor.IPresenter {

    @Inject
    public RegisterPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void register(String account, String password, String confirmPassword) {
        // The account is checked with TextUtils.isEmpty, which is true for null or a zero-length
        // string, while the passwords go through the base class's textEmpty.
        if (TextUtils.isEmpty(account) || textEmpty(password) || textEmpty(confirmPassword)) {
            mView.toastMessage("账号密码不能为空");
            return;
        }
        // The exact String.equals check catches any difference, including case, before the network
        // call.
        if (!password.equals(confirmPassword)) {
            mView.toastMessage("两次密码不一致");
            return;
        }
        // Only the account and one password are sent; confirmPassword is used solely for the local
        // match check.
        mApiService.register(
                account,
                password)
                .compose(RxJavaResponseDeal.create(this).widthDialog("注册中", true).commonDeal(
                        response -> {
                            mView.toastMessage(response.msg);

                            mView.finishView();

                        }));
    }

    @Override
    public void loading() {

    }
}
