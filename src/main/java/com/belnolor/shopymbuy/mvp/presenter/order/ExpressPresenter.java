/*
 * Looks up shipment tracking by express number and gives the result to the view. An empty number
 * skips the request and puts loading view 1 into its no-result state. Otherwise the request
 * carries loading tag 1, so that same view reflects its progress. loading does nothing, so data
 * appears only after queryExpress is called.
 */
package com.belnolor.shopymbuy.mvp.presenter.order;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.order.ExpressContractor;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import javax.inject.Inject;

public class ExpressPresenter extends BaseImpPresenter<ExpressContractor.IView> implements ExpressContractor.IPresenter{
    @Inject
    public ExpressPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }

    public void queryExpress(String expressNo) {
        // Stops before any network call, so blank input never reaches the API.
        if (textEmpty(expressNo)){
            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL,1);
            return;
        }
        mApiService.queryExpress(expressNo)
                .compose(RxJavaResponseDeal.<ExpressBean>create(this).loadingTag(1).commonDeal(expressBean -> {
                    mView.setExpressInfo(expressBean);
                }));
    }

}
