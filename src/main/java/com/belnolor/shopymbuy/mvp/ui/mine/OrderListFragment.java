/*
 * Shows a list of orders filtered by an order status and a deliver status, which come from
 * getInstance arguments, plus an optional start/end time range. initView reads the arguments,
 * turns on load-more but not pull-to-refresh, wires the adapter over mItems, then binds the
 * presenter, sets the range and runs queryOrder. Results come back through setOrder, which either
 * replaces or appends. Adapter actions go to the presenter or to ExpressActivity, while events,
 * loading-view clicks and setChoose all call refresh().
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.OrderListAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.eventbus.OrderListChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderListContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderListPresenter;
import com.belnolor.shopymbuy.mvp.ui.order.ExpressActivity;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends FragmentEx implements OrderListContractor.IView, OrderListAdapter.OrderListStatusListener, LoadingView.LoadingViewClickListener {

    /**
     * Argument keys written by getInstance and read in initView, where a missing key defaults to
     * 0.
     */
    private static final String INTENT_ORDER_STATUS = "intent_order_status";
    private static final String INTENT_DELIVER_STATUS = "intent_deliver_status";

    @BindView(R.id.order_list)
    RecyclerView mOrderList;

    private List<OrderListBean.DataBean.ResultBean> mItems;
    private OrderListAdapter mOrderListAdapter;

    @Inject
    OrderListPresenter mOrderListPresenter;

    @BindView(R.id.shop_refresh)
    ShopRefreshLayout mShopRefresh;

    private int mOrderStatus;
    private int mDeliverStatus;

    /**
     * Empty strings until setChoose runs; they are handed to the presenter before the first query.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getArguments() is null unless the fragment was built with getInstance or given
        // arguments, and getInt would then throw NullPointerException.
        mOrderStatus = getArguments().getInt(INTENT_ORDER_STATUS,0);
        mDeliverStatus = getArguments().getInt(INTENT_DELIVER_STATUS,0);

        // Only load-more is enabled; refresh comes from events, loading-view clicks and setChoose
        // instead.
        mShopRefresh.setEnableRefresh(false);
        mShopRefresh.setEnableLoadMore(true);
        bindRefresh(mShopRefresh);

        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("暂无该类型订单","");
        bindLoadingView(loadingHelper,mShopRefresh,1);

        mOrderList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mOrderListAdapter = new OrderListAdapter(mContext,mItems);
        mOrderListAdapter.setOrderListStatusListener(this);
        mOrderList.setAdapter(mOrderListAdapter);

        mOrderListPresenter.bingView(this);
        mOrderListPresenter.loading();
        // The time range is passed to the presenter before queryOrder so that the first query
        // already uses it.
        mOrderListPresenter.setStartTime(mStartTime);
        mOrderListPresenter.setEndTime(mEndTime);
        mOrderListPresenter.queryOrder(mOrderStatus,mDeliverStatus);
    }

    @Override
    public void setOrder(List<OrderListBean.DataBean.ResultBean> dataBeans,boolean isClear) {
        if (isClear){
            mItems.clear();
            mOrderListAdapter.notifyChange();
        }
        mItems.addAll(dataBeans);
        mOrderListAdapter.notifyChange();
    }

    @Override
    public void refundOrder(OrderListBean.DataBean.ResultBean order) {
        mOrderListPresenter.refund(order);
    }

    @Override
    public void express(OrderListBean.DataBean.ResultBean order) {
        // Passes the order id and the express value of the first express entry, or an empty string
        // when that list is null or empty. Only index 0 is used.
        ExpressActivity.toActivity(mContext,order.orderID,order.express == null || order.express.size() == 0 ? "" :order.express.get(0).express);
    }

    @Override
    public void deleteOrder(OrderListBean.DataBean.ResultBean order) {
        mOrderListPresenter.deleteOrder(order);
    }

    @Override
    public void hasReceive(OrderListBean.DataBean.ResultBean order) {
        mOrderListPresenter.hasReceive(order);
    }

    /**
     * Stores both statuses as arguments so initView can read them, including after the system
     * recreates the fragment.
     */
    public static OrderListFragment getInstance(int orderStatus,int deliverStatus){
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_ORDER_STATUS,orderStatus);
        bundle.putInt(INTENT_DELIVER_STATUS,deliverStatus);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Subscribe
    public void onEvent(OrderListChangeEvent event){
        // Any posted OrderListChangeEvent refreshes this list, whatever its statuses.
        mOrderListPresenter.refresh();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mOrderListPresenter.refresh();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event){
        mOrderListPresenter.refresh();
    }

    /**
     * Stores the range even while mOrderListPresenter is still null before injection; initView
     * then passes the stored values on for the first query. Once injected, it pushes both values
     * and refreshes.
     */
    public void setChoose(String startTime,String endTime){
        mStartTime = startTime;
        mEndTime = endTime;
        if (mOrderListPresenter == null){
            return;
        }
        mOrderListPresenter.setStartTime(mStartTime);
        mOrderListPresenter.setEndTime(mEndTime);
        mOrderListPresenter.refresh();
    }
}
