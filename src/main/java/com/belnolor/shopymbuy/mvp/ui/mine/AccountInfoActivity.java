/*
 * Shows a paged account statement list with a right-side filter drawer. initView binds this view
 * to the presenter and starts loading, and setAccount, the view callback, either replaces or
 * appends to the list handed to the adapter. The drawer collects a start time, an end time and an
 * order number; setting pushes them to the presenter and refreshes, and reset empties them first.
 * A login event, a tap on the loading view and both filter actions all end in presenter.refresh().
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.losg.library.utils.InputMethodUtils;
import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.AccountInfoAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.AccountInfoContractor;
import com.belnolor.shopymbuy.mvp.model.mine.AccountInfoBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.AccountInfoPresenter;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AccountInfoActivity extends ActivityEx implements AccountInfoContractor.IView
        , LoadingView.LoadingViewClickListener {
    @BindView(R.id.account_info)
    RecyclerView mAccountInfo;
    @BindView(R.id.refresh)
    ShopRefreshLayout mShopRefreshLayout;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.order_number)
    EditText mOrderNumber;
    @BindView(R.id.drawer_layer)
    DrawerLayout mDrawerLayer;
    @BindView(R.id.selected_layer)
    LinearLayout mSelectedLayer;
    @Inject
    AccountInfoPresenter mAccountInfoPresenter;

    private List<AccountInfoBean.DataBean.ResultBean> mItems;
    private AccountInfoAdapter mAdapter;
    /**
     * Formatted filter times; the empty string means unset and is what reset restores and setting
     * sends.
     */
    private String mStartTimeF = "";
    private String mEndTimeF = "";

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AccountInfoActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("对账单");
        // The drawer panel takes three quarters of the screen width, multiplying before dividing
        // so integer math keeps the value: a 1080 px screen gives 1080 * 3 / 4 = 810.
        mSelectedLayer.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        mAccountInfo.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mAdapter = new AccountInfoAdapter(mContext, mItems);
        mAccountInfo.setAdapter(mAdapter);
        // Only load-more is enabled on the refresh layout; reloading from the top happens through
        // presenter.refresh() calls instead.
        mShopRefreshLayout.setEnableLoadMore(true);
        mShopRefreshLayout.setEnableRefresh(false);
        bindRefresh(mShopRefreshLayout);
        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setResultNullVisible(false);
        helper.setResultNullDescribe("尚未有对账信息", "");
        helper.setLoadingViewClickListener(this);
        bindLoadingView(helper, mShopRefreshLayout, 1);
        mAccountInfoPresenter.bingView(this);
        mAccountInfoPresenter.loading();
    }

    @Override
    public void setAccount(List<AccountInfoBean.DataBean.ResultBean> list, boolean isRefresh) {
        // A refresh replaces the shown rows, otherwise the page is appended; mItems is the same
        // list given to the adapter, so it is changed in place and then the adapter is notified.
        if (isRefresh) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyChange();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        mAccountInfoPresenter.refresh();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mAccountInfoPresenter.refresh();
    }

    @OnClick(R.id.reset)
    public void reset() {
        // Restores the placeholder labels and empty filter values, then reuses setting() so the
        // presenter receives the cleared filters and reloads.
        mStartTime.setText("开始时间: 未设置,点击设置");
        mEndTime.setText("结束时间: 未设置,点击设置");
        mStartTimeF = "";
        mEndTimeF = "";
        mOrderNumber.setText("");
        setting();
    }

    @OnClick(R.id.setting)
    public void setting() {
        // Filters are handed over before refresh() so the reload uses them.
        mAccountInfoPresenter.setStartTime(mStartTimeF);
        mAccountInfoPresenter.setEndTime(mEndTimeF);
        mAccountInfoPresenter.setOrderId(mOrderNumber.getText().toString());
        mDrawerLayer.closeDrawer(Gravity.END);
        mAccountInfoPresenter.refresh();
        InputMethodUtils.hideInputMethod(this);
    }

    @OnClick(R.id.start_time)
    public void startTime() {
        // The six true flags in setType pair with the six fields of the yyyy-MM-dd HH:mm:ss
        // pattern that the chosen date is stored in.
        new TimePickerBuilder(this, (date, v) -> {
            mStartTimeF = getTime(date);
            mStartTime.setText("开始时间: " + mStartTimeF);
        }).setType(new boolean[]{true, true, true, true, true, true}).build().show();
    }

    @OnClick(R.id.end_time)
    public void endTime() {
        new TimePickerBuilder(this, (date, v) -> {
            mEndTimeF = getTime(date);
            mEndTime.setText("结束时间: " + mEndTimeF);
        }).setType(new boolean[]{true, true, true, true, true, true}).build().show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats year-month-day hour:minute:second in the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter item is added with Menu.NONE as its id, which is the id onOptionsItemSelected
        // checks for.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "筛选").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item whose id equals Menu.NONE toggles the end drawer; other ids fall through to the
        // default handling.
        if(item.getItemId() == Menu.NONE){
            if (mDrawerLayer.isDrawerOpen(Gravity.END)) {
                mDrawerLayer.closeDrawer(Gravity.END);
            } else {
                mDrawerLayer.openDrawer(Gravity.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer and only leaves the screen when the drawer is
        // already closed.
        if (mDrawerLayer.isDrawerOpen(Gravity.END)) {
            mDrawerLayer.closeDrawer(Gravity.END);
        } else
            super.onBackPressed();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_account_info;
    }
}
