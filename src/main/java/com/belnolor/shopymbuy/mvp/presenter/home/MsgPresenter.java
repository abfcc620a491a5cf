/*
 * Loads the list of messages for a given type. loading() is empty, so the list appears only when
 * the view calls queryMsg(type). The success handler turns a missing list into an empty one, marks
 * the empty state and passes the list to the view.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class MsgPresenter extends BaseImpPresenter<MsgContractor.IView> implements MsgContractor.IPresenter {

    @Inject
    public MsgPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    public void queryMsg(String type) {
        mApiService.queryMsg(type)
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(bean -> {
                            // A null result is turned into an empty list, so the size check and
                            // setMsgs never see null.
                            if (bean.data.result == null) {
                                bean.data.result = new ArrayList<>();
                            }
                            // When there are no messages, the loading area with tag 1 (the same
                            // tag given to loadingTag) switches to RESULT_NULL. setMsgs still runs
                            // with the empty list.
                            if (bean.data.result.size() == 0) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                            }
                            mView.setMsgs(bean.data.result);
                        }));
    }

    @Override
    public void loading() {

    }
}
