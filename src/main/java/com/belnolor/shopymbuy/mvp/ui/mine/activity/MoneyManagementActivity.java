/*
 * Shows two tabs, order payment and other payment, each backed by a fragment in a ViewPager linked
 * to a TabLayout. initView fills parallel title and fragment lists, then installs a
 * FragmentPagerAdapter that reads them by position. It then hands the pager to the TabLayout so
 * the tab labels come from the adapter's titles. This class never calls ButterKnife.bind itself.
 * The back button finishes the activity.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.OrderPaymentFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.fragment.OtherPaymentFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyManagementActivity extends ActivityEx {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_tablayout)
    TabLayout tbTablayout;
    @BindView(R.id.vp_viewpager)
    ViewPager vpViewpager;
    private List<String> mtitls;
    private List<Fragment> mfragments;


    /**
     * FLAG_ACTIVITY_NEW_TASK allows callers that hold only a non-Activity Context to start this
     * screen.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MoneyManagementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_money_management;
    }

    @Override
    protected void initView() {
        super.initView();
        mToolLayer.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(this);
        // mtitls and mfragments must stay the same length and order: index 0 is order payment and
        // index 1 is other payment. A position beyond mtitls makes getPageTitle throw
        // IndexOutOfBoundsException.
        mtitls = new ArrayList<>();
        mtitls.add(getBaseContext().getString(R.string.order_payment));
        mtitls.add(getBaseContext().getString(R.string.other_payment));

        mfragments = new ArrayList<>();
        mfragments.add(new OrderPaymentFragment());
        mfragments.add(new OtherPaymentFragment());
        // The limit equals the page count, 2 here, so both payment fragments stay alive while the
        // user switches tabs.
        vpViewpager.setOffscreenPageLimit(mfragments.size());
        vpViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return mtitls.get(position);
            }
        });
        // This runs after setAdapter so the TabLayout can create one tab per page, using the
        // titles from getPageTitle.
        tbTablayout.setupWithViewPager(vpViewpager);

    }


    /**
     * Only iv_back is wired to this handler, so it takes no view argument.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
