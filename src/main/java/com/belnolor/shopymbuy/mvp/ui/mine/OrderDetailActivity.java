/*
 * Shows one order's detail in a RecyclerView. initView reads the order number from the launch
 * intent, adds the header helper's view as the adapter header, binds this view to the injected
 * presenter and asks it to query the detail. The presenter answers through setOrderInfo, which
 * hands the same DataBean to the adapter and to the header helper.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.OrderDetailAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderDetailContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderDetailBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderDetailPresenter;

import javax.inject.Inject;

public class OrderDetailActivity extends ActivityEx implements OrderDetailContractor.IView {
    private static final String INTENT_ORDER_NUMBER = "intent_order_number";
    @Inject
    OrderDetailPresenter mOrderDetailPresenter;
    @BindView(R.id.order_detail)
    RecyclerView mOrderDetail;
    private String mOrderNumber;
    private OrderDetailHeaderHelper mOrderDetailHeaderHelper;
    private OrderDetailAdapter mOrderDetailAdapter;

    public static void toActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(INTENT_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订单详情");
        // This is null when the activity was started without toActivity, and it is passed
        // unchanged to queryOrderDetail.
        mOrderNumber = getIntent().getStringExtra(INTENT_ORDER_NUMBER);
        mOrderDetailHeaderHelper = new OrderDetailHeaderHelper(mContext);
        mOrderDetail.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mOrderDetailAdapter = new OrderDetailAdapter(mContext);
        mOrderDetailAdapter.addHeader(mOrderDetailHeaderHelper.getView());
        mOrderDetail.setAdapter(mOrderDetailAdapter);
        // The view is bound before loading and querying, so the presenter has a view to report
        // results to.
        mOrderDetailPresenter.bingView(this);
        mOrderDetailPresenter.loading();
        mOrderDetailPresenter.queryOrderDetail(mOrderNumber);
    }

    @Override
    public void setOrderInfo(OrderDetailBean.DataBean dataBean) {
        // The adapter is refreshed before the header text is set, and both read the same DataBean.
        mOrderDetailAdapter.setOrderInfo(dataBean);
        mOrderDetailAdapter.notifyChange();
        mOrderDetailHeaderHelper.OrderInfo(dataBean);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_detail;
    }
}
