package com.belnolor.shopymbuy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * ViewPager 页面适配器 over a fixed set of fragments (page titles are set on the tabs)
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments;

    public CommonFragmentAdapter(FragmentManager fm, Fragment... fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    public Fragment[] getFragments() {
        return mFragments;
    }
}
