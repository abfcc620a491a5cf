/*
 * Loads the account record list one page at a time, filtered by the start time, end time and order
 * id that the view sets through the setters before a request. loading, refresh and loadingMore
 * each end in queryAccountInfo, and the last two call their base class versions first. The handler
 * replaces the list when mCurrentPage is 1 and appends otherwise. It then reports refresh status.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.AccountInfoContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class AccountInfoPresenter extends BaseImpPresenter<AccountInfoContractor.IView> implements AccountInfoContractor.IPresenter {

    /**
     * Filters start as empty strings and are sent as they are; a setter takes effect only on the
     * next request.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mOrderId = "";

    @Inject
    public AccountInfoPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryAccountInfo();
    }

    private void queryAccountInfo() {
        mApiService.queryAccountInfo(mCurrentPage, mStartTime, mEndTime, mOrderId).compose(RxJavaResponseDeal.create(this).loadingTag(1).withRefresh(true).commonDeal(accountInfoBean -> {
            if (accountInfoBean.data.result == null) {
                accountInfoBean.data.result = new ArrayList<>();
            }
            // The empty state applies only when page 1 is empty; an empty later page just appends
            // nothing.
            if (accountInfoBean.data.result.size() == 0 && mCurrentPage == 1) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
            }
            mView.setAccount(accountInfoBean.data.result, mCurrentPage == 1);
            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
            // e.g. cur_page 2, per_page 10, count 15 gives 20 >= 15, so LOADING_ALL follows the
            // LOADING_SUCCESS sent just above.
            if (accountInfoBean.data.page.cur_page * accountInfoBean.data.page.per_page >= accountInfoBean.data.page.count) {
                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
            }
        }));
    }

    @Override
    public void loadingMore() {
        super.loadingMore();
        queryAccountInfo();
    }

    @Override
    public void refresh() {
        super.refresh();
        queryAccountInfo();
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }
}
