/*
 * Changes the password through the profile-update endpoint by sending the new password together
 * with the current one. After the response handler runs, it posts a user-info event and closes the
 * view. Unlike ForgetPwdPresenter, this presenter does no confirmation-match check; both fields
 * only have to be non-empty.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.user.ChangePwdContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangePwdPresenter extends BaseImpPresenter<ChangePwdContractor.IView> implements ChangePwdContractor.IPresenter {


    @Inject
    public ChangePwdPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void submit(String originPwd, String pwd) {
        // If either the current or the new password is empty, a toast is shown and no request is
        // sent.
        if (textEmpty(originPwd) || textEmpty(pwd)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // The new password goes in the fifth positional slot and the current password in the
        // sixth; the first four slots are sent empty.
        mApiService.updateInfo(
                "",
                "",
                "",
                "",
                pwd,
                originPwd)
                .compose(RxJavaResponseDeal.create(this).widthDialog(
                        "修改密码",
                        true)
                        .commonDeal(response -> {
                            // The event is posted before finishView, so listeners learn of the
                            // update before this screen closes.
                            EventBus.getDefault().post(new UserInfoUpdateEvent());
                            mView.finishView();
                        }));
    }

    @Override
    public void loading() {

    }
}
