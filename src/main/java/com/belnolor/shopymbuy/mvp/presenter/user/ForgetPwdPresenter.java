/*
 * Drives password recovery in two independent calls. setMsg asks the server to send a verification
 * code to an email address, and submit sends the email, the new password twice and the code to
 * reset the password. submit does not check whether setMsg ran earlier. Both calls show the
 * server's msg as a toast, and only submit closes the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.user.ForgetPwdContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class ForgetPwdPresenter extends BaseImpPresenter<ForgetPwdContractor.IView> implements ForgetPwdContractor.IPresenter {

    @Inject
    public ForgetPwdPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void setMsg(String email) {
        // An empty email ends the call with a toast and no request.
        if (textEmpty(email)) {
            mView.toastMessage("邮箱不能为空");
            return;
        }
        mApiService.sendEmail(email)
                .compose(RxJavaResponseDeal.create(this).widthDialog("发送验证码").commonDeal(
                        response ->
                                mView.toastMessage(response.msg)

                ));
    }

    public void submit(String email, String password, String confirmPassword, String code) {
        // All four fields must be non-empty before the passwords are compared; this order also
        // means password is checked before equals is called on it.
        if (textEmpty(email) || textEmpty(password) || textEmpty(confirmPassword) || textEmpty(code)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // The comparison is an exact, case-sensitive String.equals, so "abc" and "ABC" are
        // rejected as a mismatch.
        if (!password.equals(confirmPassword)) {
            mView.toastMessage("两次密码不一致");
            return;
        }
        // Both password and confirmPassword are sent to the server, even though they were already
        // checked to be equal.
        mApiService.forgetPwd(
                email,
                password,
                confirmPassword,
                code)
                .compose(RxJavaResponseDeal.create(this).widthDialog("正在修改", true)
                        .commonDeal(response -> {
                            mView.toastMessage(response.msg);

                            mView.finishView();

                        }));
    }

    @Override
    public void loading() {

    }
}
