/*
 * Shows two tabs, put-on-shelves and off-shelf, each backed by a fragment inside a ViewPager that
 * is linked to a TabLayout. initView builds parallel title and fragment lists and wraps the
 * fragments in a FragmentPagerAdapter. The TabLayout then takes its tab labels from that adapter's
 * page titles. The back button finishes the activity.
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
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.OffSheleFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.PutOnShelvesFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantManagementActivity extends ActivityEx {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager mViewpager;
    private List<Fragment> mfragments;
    private List<String> mtitles;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the activity from a Context that is not an Activity,
     * such as the application context.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MerchantManagementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_merchant_management;
    }

    @Override
    protected void initView() {
        super.initView();
        mToolLayer.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(this);
        // mtitles and mfragments are parallel lists: index 0 is put-on-shelves and index 1 is
        // off-shelf. getPageTitle indexes mtitles by pager position, so adding a fragment without
        // a matching title throws IndexOutOfBoundsException.
        mtitles = new ArrayList<>();
        mtitles.add(getBaseContext().getString(R.string.put_on_shelves));
        mtitles.add(getBaseContext().getString(R.string.off_shelf));

        mfragments = new ArrayList<>();
        mfragments.add(new PutOnShelvesFragment());
        mfragments.add(new OffSheleFragment());
        // With two fragments the limit is 2, so neither page is destroyed when the user switches
        // tabs.
        mViewpager.setOffscreenPageLimit(mfragments.size());
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mfragments.get(position);
            }

            @Override
            public int getCount() {
                return mfragments.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return mtitles.get(position);
            }
        });
        // This must come after setAdapter, because the tabs are built from the adapter's count and
        // page titles.
        mTablayout.setupWithViewPager(mViewpager);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so the @BindView fields are set from
        // this point on.
        ButterKnife.bind(this);
    }



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
