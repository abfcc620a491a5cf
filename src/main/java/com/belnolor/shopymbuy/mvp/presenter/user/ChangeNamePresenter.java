/*
 * Updates the user's nickname through the shared profile-update endpoint, then posts a user-info
 * event and closes the view after the response handler runs. Only the name is validated, and the
 * view must already be attached because both outcomes call mView.
 */
package com.belnolor.shopymbuy.mvp.presenter.user;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.UserInfoUpdateEvent;
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeNameContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeNamePresenter extends BaseImpPresenter<ChangeNameContractor.IView> implements ChangeNameContractor.IPresenter {

    @Inject
    public ChangeNamePresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void submit(String name) {
        // An empty name produces a toast and returns early without any network call.
        if (textEmpty(name)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        // The name fills the third of updateInfo's six positional arguments, and the remaining
        // five are sent as empty strings.
        mApiService.updateInfo(
                "",
                "",
                name,
                "",
                "",
                "")
                .compose(RxJavaResponseDeal.create(this).widthDialog(
                        "修改昵称",
                        true)
                        .commonDeal(response -> {
                            // Subscribers hear about the change before this screen finishes, so
                            // they can refresh the displayed user info.
                            EventBus.getDefault().post(new UserInfoUpdateEvent());
                            mView.finishView();
                        }));
    }

    @Override
    public void loading() {

    }
}
