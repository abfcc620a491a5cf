/*
 * Sends a new message to the recipient given by identAdmin. submit() requires both text fields,
 * calls replyMsg with "0" as the first argument, and on success shows the server's msg and closes
 * the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgReplyContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class MsgReplyPresenter extends BaseImpPresenter<MsgReplyContractor.IView> implements MsgReplyContractor.IPresenter {

    @Inject
    public MsgReplyPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void submit(String identAdmin, String summary, String content) {
        // If either summary or content is empty, the user gets a toast and no request is made.
        if (textEmpty(summary) || textEmpty(content)) {
            mView.toastMessage("请将信息填写完整");
            return;
        }
        mApiService.replyMsg("0", summary, content, identAdmin)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("回复中", true)
                        .commonDeal(response -> {
                            // The toast text comes from the server response. finishView() runs
                            // only in this success handler, so a failed send leaves the screen
                            // open.
                            mView.toastMessage(response.msg);
                            mView.finishView();
                        }));
    }

    @Override
    public void loading() {

    }
}
