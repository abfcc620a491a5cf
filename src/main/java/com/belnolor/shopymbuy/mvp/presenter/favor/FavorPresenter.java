/*
 * Loads the user's favor list into the view and cancels single favors. loading() runs
 * queryFavor(), whose success callback turns a null list into an empty one and flags an empty
 * result before handing the list to the view. cancelFavor() changes nothing in the view itself: on
 * success it only posts a FavorChangeEvent, so any screen showing favors must react through the
 * event bus.
 */
package com.belnolor.shopymbuy.mvp.presenter.favor;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.favor.FavorContractor;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FavorPresenter extends BaseImpPresenter<FavorContractor.IView> implements FavorContractor.IPresenter {

    @Inject
    public FavorPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryFavor();
    }

    private void queryFavor() {
        mApiService.queryFavor().compose(RxJavaResponseDeal.<FavorBean>create(this).loadingTag(1).commonDeal(data -> {
            // Replacing null with an empty list means setFavors below is never called with null.
            if (data.data == null) {
                data.data = new ArrayList<>();
            }
            // Tag 1 matches loadingTag(1) above, so the empty state is shown in the same loading
            // area; setFavors still runs afterwards with the empty list.
            if (data.data.size() == 0) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
            }
            mView.setFavors(data.data);
        }));
    }

    public void cancelFavor(String favorId) {
        // The event is posted only in the success callback, so a failed cancel sends no event.
        mApiService.cancel(favorId).compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("取消关注").commonDeal(data -> {
            EventBus.getDefault().post(new FavorChangeEvent());
        }));
    }
}
