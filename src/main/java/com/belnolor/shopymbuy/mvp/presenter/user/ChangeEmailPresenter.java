/*
 * Sends a new email address to the server as a profile update, then broadcasts that user info
 * changed and closes the screen once the response handler runs. An attached view is needed before
 * submit is called, because both the empty-input path and the callback call mView.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeEmailContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeEmailPresenter extends BaseImpPresenter<ChangeEmailContractor.IView> implements ChangeEmailContractor.IPresenter {


    @Inject
    public ChangeEmailPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void submit(String email) {
        // An empty email stops here with a toast, so no request is made.
        if (textEmpty(email)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // updateInfo takes six positional strings; the email fills the first slot and every other
        // slot is sent as an empty string.
        mApiService.updateInfo(
                email,
                "",
                "",
                "",
                "",
                "")
                .compose(RxJavaResponseDeal.create(this).widthDialog(
                        "修改昵称",
                        true)
                        .commonDeal(response -> {
                            // The event is posted before finishView, so subscribers can reload
                            // user info while this screen closes.
                            EventBus.getDefault().post(new UserInfoUpdateEvent());
                            mView.finishView();
                        }));
    }

    @Override
    public void loading() {

    }
}
