/*
 * Fetches the help entries when the screen loads and passes them to the view. loading only calls
 * queryHelps, whose request runs through RxJavaResponseDeal with loading tag 1. A null list in the
 * response is swapped for an empty one, so setHelps always receives a non-null list.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.HelpContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class HelpPresenter extends BaseImpPresenter<HelpContractor.IView> implements HelpContractor.IPresenter {
    @Inject
    public HelpPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    @Override
    public void loading() {
        queryHelps();
    }

    private void queryHelps() {
        mApiService.queryHelp()
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(listResponse -> {
                            if(listResponse.data==null)listResponse.data=new ArrayList<>();
                            mView.setHelps(listResponse.data);
                        }));
    }
}
