/*
 * Shows the tracking entries for one shipment. toActivity puts the order and tracking numbers into
 * the Intent, and initView reads them back. initView then builds a vertical list with an
 * ExpressHeaderHelper view as its header and asks the injected presenter to query by the tracking
 * number. The presenter answers through setExpressInfo, which fills the header and refills mItems.
 * mItems is the list handed to the adapter, so it is changed in place rather than reassigned.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ExpressAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.order.ExpressContractor;
import com.belnolor.shopymbuy.mvp.model.order.ExpressBean;
import com.belnolor.shopymbuy.mvp.presenter.order.ExpressPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 物流信息
 */

public class ExpressActivity extends ActivityEx implements ExpressContractor.IView, LoadingView.LoadingViewClickListener {

    @BindView(R.id.express_info)
    RecyclerView mExpressInfo;

    private ExpressHeaderHelper mExpressHeaderHelper;

    /**
     * Extra keys shared by toActivity and initView; both sides must use these same constants or
     * the values read back are null.
     */
    private static final String INTENT_ORDER_NUMBER = "intent_order_number";

    private static final String INTENT_EXPRESS_NUMBER = "intent_express_number";

    private String mOrderNumber;

    private String mExpressNumber;

    /**
     * Same list instance given to mExpressAdapter in initView; setExpressInfo clears and refills
     * it so the adapter sees the new rows.
     */
    private List<ExpressBean.DataBean.Info> mItems;

    private ExpressAdapter mExpressAdapter;

    @Inject
    ExpressPresenter mExpressPresenter;

    /**
     * Only expressNumber is used for the query; orderNumber is only displayed in the header.
     */
    public static void toActivity(Context activity, String orderNumber, String expressNumber) {
        Intent intent = new Intent(activity, ExpressActivity.class);
        intent.putExtra(INTENT_ORDER_NUMBER, orderNumber);
        intent.putExtra(INTENT_EXPRESS_NUMBER, expressNumber);
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_express;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("物流信息");
        mOrderNumber = getIntent().getStringExtra(INTENT_ORDER_NUMBER);
        mExpressNumber = getIntent().getStringExtra(INTENT_EXPRESS_NUMBER);
        mExpressHeaderHelper = new ExpressHeaderHelper(mContext);
        mExpressInfo.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mExpressAdapter = new ExpressAdapter(mContext, mItems);
        // The header is added before the adapter is attached to the RecyclerView, so it sits above
        // the tracking rows from the first layout.
        mExpressAdapter.addHeader(mExpressHeaderHelper.getView());
        mExpressInfo.setAdapter(mExpressAdapter);
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullDescribe("暂无物流信息", "");
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mExpressInfo, 1);
        // The presenter is bound to this view before loading() and queryExpress run, so its
        // callbacks have a view to reach.
        mExpressPresenter.bingView(this);
        mExpressPresenter.loading();
        mExpressPresenter.queryExpress(mExpressNumber);
    }

    @Override
    public void setExpressInfo(ExpressBean expressBean) {
        // The order number comes from the Intent, not from the response; the rest of the header
        // comes from expressBean.data.
        mExpressHeaderHelper.setExpressInfo(mOrderNumber, expressBean.data);
        mItems.clear();
        mItems.addAll(expressBean.data.info);
        mExpressAdapter.notifyChange();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {

    }
}
