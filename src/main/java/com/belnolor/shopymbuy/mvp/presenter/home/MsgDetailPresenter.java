/*
 * Shows one message with its replies and sends a reply to it. queryMsg() loads the detail, keeps
 * it in mMsgDetailBean and gives the view the message and its reply list. reply() reads
 * ident_admin from that stored response, so it needs a prior successful queryMsg(). A successful
 * reply posts a ReplySuccessEvent on the default EventBus and does not update this view directly.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.ReplySuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgDetailContractor;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MsgDetailPresenter extends BaseImpPresenter<MsgDetailContractor.IView> implements MsgDetailContractor.IPresenter {

    /**
     * Last detail response received. It stays null until queryMsg() succeeds, and reply()
     * dereferences it.
     */
    private MsgDetailBean mMsgDetailBean;

    @Inject
    public MsgDetailPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void queryMsg(String id) {
        mApiService.queryMsgDetail(id)
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(mMsgDetailBean -> {
                            this.mMsgDetailBean = mMsgDetailBean;
                            mView.setMsgInfo(mMsgDetailBean.data);
                            // setMsgInfo has already received the data. A missing reply list is
                            // then replaced with an empty one, so setReplys never gets null.
                            if (mMsgDetailBean.data.reply == null) {
                                mMsgDetailBean.data.reply = new ArrayList<>();
                            }
                            mView.setReplys(mMsgDetailBean.data.reply);
                        }));
    }

    public void reply(String id, String content) {
        // Empty content shows a toast and returns before any request is sent.
        if (textEmpty(content)) {
            mView.toastMessage("请填写回复内容");
            return;
        }
        // The second argument is an empty string here. MsgReplyPresenter.submit passes its summary
        // in this position.
        mApiService.replyMsg(id, "", content, mMsgDetailBean.data.ident_admin)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("回复中")
                        .commonDeal(response -> {
                            EventBus.getDefault().post(new ReplySuccessEvent());
                        }));
    }

    @Override
    public void loading() {

    }
}
