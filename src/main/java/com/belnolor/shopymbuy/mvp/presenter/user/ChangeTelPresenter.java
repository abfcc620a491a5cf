/*
 * Submits a new phone number via the profile-update endpoint, then announces the user-info change
 * on the EventBus and closes the screen inside the response handler. Only emptiness is checked
 * here; any format check is left to the server.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeTelContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeTelPresenter extends BaseImpPresenter<ChangeTelContractor.IView> implements ChangeTelContractor.IPresenter {


    @Inject
    public ChangeTelPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void submit(String tel) {
        // An empty number shows a toast and returns before any request is made.
        if (textEmpty(tel)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // The phone number is the fourth positional argument of updateInfo, and the other five are
        // sent as empty strings.
        mApiService.updateInfo(
                "",
                "",
                "",
                tel,
                "",
                "")
                .compose(RxJavaResponseDeal.create(this).widthDialog(
                        "修改手机号",
                        true)
                        .commonDeal(response -> {
                            // Posting first lets other screens refresh their user data before this
                            // one finishes.
                            EventBus.getDefault().post(new UserInfoUpdateEvent());
                            mView.finishView();
                        }));
    }

    @Override
    public void loading() {

    }
}
