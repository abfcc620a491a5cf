/*
 * Lists orders in five swipeable tabs, each an OrderListFragment, with a right-side drawer for
 * filtering by start and end time. initView builds the adapter and tabs, then selects the tab
 * index passed through toActivity. Options item 0 and the back key open and close the drawer. The
 * time pickers only store formatted strings in mStartTimeF and mEndTimeF; these reach the
 * fragments only when setting runs, either directly or through reset.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.CommonFragmentAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.widget.TabLayout.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderActivity extends ActivityEx {
    /**
     * Extra key for the initial tab index; when it is absent, initView falls back to tab 0.
     */
    private static final String INTENT_FOR_POSITION = "intent_for_result";
    @BindView(R.id.tab_layer)
    TabLayout mTabLayer;
    @BindView(R.id.order_pager)
    ViewPager mOrderPager;
    @BindView(R.id.drawer_layer)
    DrawerLayout mDrawerLayer;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.selected_layer)
    LinearLayout mSelectedLayer;
    private CommonFragmentAdapter mAdapter;
    /**
     * Filter bounds as yyyy-MM-dd HH:mm:ss text. An empty string means unset, and reset restores
     * that state.
     */
    private String mStartTimeF = "";
    private String mEndTimeF = "";

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, int position) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(INTENT_FOR_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订单中心");
        // The drawer panel is three quarters of the screen width, e.g. 1080 * 3 / 4 = 810 px on a
        // 1080 px-wide display.
        mSelectedLayer.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        // Fragment order fixes tab order. The third and fourth pages both use first argument 2 and
        // differ only in the second argument.
        mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(),
                OrderListFragment.getInstance(0, 0),
                OrderListFragment.getInstance(1, 0),
                OrderListFragment.getInstance(2, 1),
                OrderListFragment.getInstance(2, 2),
                OrderListFragment.getInstance(5, 0));
        mOrderPager.setAdapter(mAdapter);
        mTabLayer.setupWithViewPager(mOrderPager);
        // getTabAt indexes follow the adapter order, so adding or reordering fragments means
        // updating these labels too.
        mTabLayer.getTabAt(0).setText("全部订单");
        mTabLayer.getTabAt(1).setText("未付款");
        mTabLayer.getTabAt(2).setText("待发货");
        mTabLayer.getTabAt(3).setText("待收货");
        mTabLayer.getTabAt(4).setText("已完成");
        // Locking the drawer closed stops edge swipes from opening it, while openDrawer in
        // onOptionsItemSelected still works.
        mDrawerLayer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        int position = getIntent().getIntExtra(INTENT_FOR_POSITION, 0);
        mOrderPager.setCurrentItem(position, false);
        mOrderPager.setOffscreenPageLimit(5);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "筛选").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the single item added in onCreateOptionsMenu, and it toggles the end drawer.
        if (item.getItemId() == 0) {
            if (mDrawerLayer.isDrawerOpen(GravityCompat.END)) {
                mDrawerLayer.closeDrawer(GravityCompat.END);
            } else {
                mDrawerLayer.openDrawer(GravityCompat.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer and leaves the activity only when the drawer is
        // already shut.
        if (mDrawerLayer.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.reset)
    public void reset() {
        mStartTime.setText("开始时间: 未设置,点击设置");
        mEndTime.setText("结束时间: 未设置,点击设置");
        mStartTimeF = "";
        mEndTimeF = "";
        // Calling setting pushes the cleared bounds to the fragments at once and closes the
        // drawer.
        setting();
    }

    @OnClick(R.id.setting)
    public void setting() {
        Fragment[] fragments = mAdapter.getFragments();
        // Every adapter entry is cast to OrderListFragment, so adding any other fragment type to
        // the adapter would throw ClassCastException here.
        for (Fragment fragment : fragments) {
            ((OrderListFragment) fragment).setChoose(mStartTimeF, mEndTimeF);
        }
        mDrawerLayer.closeDrawer(GravityCompat.END);
    }

    @OnClick(R.id.start_time)
    public void startTime() {
        // The picker shows year, month, day, hour, minute and second fields. Choosing a time
        // updates the label but does not apply the filter until setting runs.
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, view) -> {
            mStartTimeF = getTime(date);
            mStartTime.setText("开始时间: " + mStartTimeF);
        }).setType(new boolean[]{true, true, true, true, true, true}).build();
        timePickerView.show();
    }

    @OnClick(R.id.end_time)
    public void endTime() {
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, view) -> {
            mEndTimeF = getTime(date);
            mEndTime.setText("结束时间: " + mEndTimeF);
        }).setType(new boolean[]{true, true, true, true, true, true}).build();
        timePickerView.show();
    }

    private String getTime(Date date) {
        // A new formatter is built on each call; it uses the default locale and time zone with a
        // 24-hour hour field.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_order;
    }
}
