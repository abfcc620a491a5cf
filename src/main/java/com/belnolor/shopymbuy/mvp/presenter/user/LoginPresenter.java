/*
 * Logs the user in with account and password. On a success code it stores the returned token and
 * user number in UserRepertory, tells the view, and broadcasts a LoginSuccessEvent. Any other code
 * just shows the server's message. The response handler checks the code itself, so a response
 * reaching it is not assumed to be a success.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import android.annotation.SuppressLint;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.user.LoginContractor;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BaseImpPresenter<LoginContractor.IView> implements LoginContractor.IPresenter {

    @Inject
    public LoginPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    /**
     * The lint suppression covers the unused return value of the compose chain below.
     */
    @SuppressLint("CheckResult")
    public void login(String account, String password) {
        // Either field being empty shows a toast and skips the request entirely.
        if (textEmpty(account) || textEmpty(password)) {
            mView.toastMessage("账户或密码不能为空");
            return;
        }
        mApiService.login(
                account,
                password)
                .compose(RxJavaResponseDeal.create(this).widthDialog("登录中").commonDeal(
                        response -> {
                            // Only CODE_SUCCESS reads response.data; other codes fall through to
                            // the message toast, and nothing is stored.
                            if (response.code == RxJavaResponseDeal.CODE_SUCCESS) {
                                mView.toastMessage("登录成功");
                                // The token and user number are written before loginSuccess and
                                // the event, so code that reacts to either already finds the new
                                // values in UserRepertory.
                                UserRepertory.setUserToken(response.data.token);
                                UserRepertory.setUserNo(response.data.ident_user);
                                mView.loginSuccess();
                                EventBus.getDefault().post(new LoginSuccessEvent());
                            } else {
                                mView.toastMessage(response.msg);
                            }
                        }));
    }

    /**
     * Required by the contract interface and does nothing here.
     */
    @Override
    public void loading() {

    }
}
