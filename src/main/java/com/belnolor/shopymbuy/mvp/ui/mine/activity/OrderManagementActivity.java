/*
 * Order management screen that shows five tabs over a ViewPager, each page backed by its own
 * fragment. initView builds a title list and a fragment list in the same order. The
 * FragmentPagerAdapter reads both lists by position, and the TabLayout takes its tab labels from
 * getPageTitle. The back arrow closes the activity through an @OnClick binding made in onCreate.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.AllOrderFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.CarryOutFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.ReceiptFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.ShipFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.StockingFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementActivity extends ActivityEx {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_tablayout)
    TabLayout tbTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private List<String> mtitles;
    private List<Fragment> mfragments;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start this screen.
     */
    public static void toActivity(Context context){
        Intent i = new Intent(context,OrderManagementActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the base class's mToolLayer; this screen's back arrow is the layout's iv_back.
        mToolLayer.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(this);
        mtitles = new ArrayList<>();
        // Titles are added in tab order, and the list must stay as long as mfragments, or
        // getPageTitle will index past its end.
        mtitles.add(this.getBaseContext().getString(R.string.all_order));
        mtitles.add(this.getBaseContext().getString(R.string.ready_to_stock));
        mtitles.add(this.getBaseContext().getString(R.string.to_be_delivered));
        mtitles.add(this.getBaseContext().getString(R.string.to_be_received));
        mtitles.add(this.getBaseContext().getString(R.string.completed));
        mfragments = new ArrayList<>();
        mfragments.add(new AllOrderFragment());
        mfragments.add(new StockingFragment());
        mfragments.add(new ShipFragment());
        mfragments.add(new ReceiptFragment());
        mfragments.add(new CarryOutFragment());
        // The adapter returns the fragment instances created above by position, and getCount comes
        // from mfragments alone.
        vpViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mfragments.get(position);
            }

            @Override
            public int getCount() {
                return mfragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mtitles.get(position);
            }
        });
        // Links tabs and pages both ways, so selecting a tab switches the page and swiping changes
        // the selected tab; the tab labels come from getPageTitle.
        tbTablayout.setupWithViewPager(vpViewpager);
    }

    /**
     * Bound by ButterKnife.bind in onCreate; closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
