/*
 * Loads a paged list of orders filtered by order status, delivery status and an optional time
 * range, and runs three per-order actions: refund, delete and confirm receipt. queryOrder stores
 * its two filters so refresh and loadingMore can send the same query again after the base class
 * has handled the page. Each order action shows a submitting dialog while its request runs, toasts
 * the server message and posts an OrderListChangeEvent with the order id. The start and end time
 * setters only store values, which take effect on the next query.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.eventbus.OrderListChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderListContractor;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderListPresenter extends BaseImpPresenter<OrderListContractor.IView> implements OrderListContractor.IPresenter{

    /**
     * Filters from the last queryOrder call, replayed by refresh and loadingMore.
     */
    private int mOrderStatus;
    /**
     * Empty until the setters run; sent unchanged with every query.
     */
    private String mStartTime="",mEndTime="";
    private int deliverStatus;
    @Inject
    public OrderListPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }


    public void queryOrder(int orderStatus,int deliverStatus) {
        this.mOrderStatus = orderStatus;
        this.deliverStatus=deliverStatus;
        mApiService.queryOrder(orderStatus,mStartTime,mEndTime,mCurrentPage,deliverStatus)
                .compose(RxJavaResponseDeal.<OrderListBean>create(this).loadingTag(1).withRefresh(true).commonDeal(bean -> {
                    // A missing result list becomes an empty one, so the size check and setOrder
                    // never see null.
                    if (bean.data.result==null){
                        bean.data.result=new ArrayList<>();
                    }
                    // Only an empty first page switches loading view 1 to the no-result state; an
                    // empty later page just adds nothing.
                    if (bean.data.result.size()==0&&mCurrentPage==1){
                        mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL,1);
                    }
                    // The flag tells the view whether this page replaces the list (page 1) or is
                    // appended to it.
                    mView.setOrder(bean.data.result,mCurrentPage==1);
                    mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS,null);
                    // Marks the end of the data once the pages seen cover the total count; for
                    // example, cur_page 3 times per_page 10 gives 30, which is at least a count of
                    // 25, so the view stops loading more.
                    if (bean.data.page.cur_page*bean.data.page.per_page>=bean.data.page.count){
                        mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL,null);
                    }
                }));
    }

    public void refund(OrderListBean.DataBean.ResultBean bean) {
        mApiService.refund(bean.orderID)
                .compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(baseResponse -> {
                    mView.toastMessage(baseResponse.msg);
                    // Changes the caller's list item in place before the change event is posted.
                    bean.paystatus=4;
                    EventBus.getDefault().post(new OrderListChangeEvent(bean.orderID));
                }));
    }

    @Override
    public void loading() {

    }

    @Override
    public void refresh() {
        // The base call runs first, so any page change it makes is in place before queryOrder
        // reads mCurrentPage.
        super.refresh();
        queryOrder(mOrderStatus, deliverStatus);
    }

    @Override
    public void loadingMore() {
        // As with refresh, the base class handles the page first, and then the stored filters are
        // replayed.
        super.loadingMore();
        queryOrder(mOrderStatus, deliverStatus);
    }

    public void deleteOrder(OrderListBean.DataBean.ResultBean bean) {
        mApiService.deleteOrder(bean.orderID)
                .compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(baseResponse -> {
                    mView.toastMessage(baseResponse.msg);
                    EventBus.getDefault().post(new OrderListChangeEvent(bean.orderID));
                }));
    }

    public void hasReceive(OrderListBean.DataBean.ResultBean bean) {
        mApiService.hasReceive(bean.orderID)
                .compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(baseResponse -> {
                    mView.toastMessage(baseResponse.msg);
                    EventBus.getDefault().post(new OrderListChangeEvent(bean.orderID));
                }));
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }
}
