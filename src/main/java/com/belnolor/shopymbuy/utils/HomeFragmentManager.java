/*
 * Keeps an ordered list of BaseFragment tabs and switches which one is visible inside a single
 * container. addFragments must run first to fill the list, reusing any fragment the
 * FragmentManager already holds under the class's simple name. showTab then adds the chosen
 * fragment on first use, shows it, hides the others and commits one transaction. A fragment's
 * position in the list is its tab number.
 */
package com.belnolor.shopymbuy.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.belnolor.shopymbuy.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于Activity中Fragment的切换
 */
public class HomeFragmentManager {

    /**
     * 管理的Fragment
     */
    private List<BaseFragment> mFragments;

    /**
     * FragmentManager的实例，用于操作Fragment
     */
    private FragmentManager mFragmentManager;

    /**
     * 构造
     *
     * @param mFragmentManager 被管理的FragmentManager
     */
    public HomeFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
        mFragments = new ArrayList<>();
    }

    /**
     * 添加fragment
     *
     * @param classes 要添加的所有可变长参数类型的Fragment
     */
    public void addFragments(Class<? extends BaseFragment>... classes) {
        // Each call replaces the whole tab set, so tab indexes follow the order of this call's
        // arguments.
        mFragments.clear();
        try {
            for (Class<? extends BaseFragment> bClass : classes) {
                // The lookup tag is the simple class name, the same tag used when adding at 305,
                // so fragments the FragmentManager already holds are reused instead of duplicated.
                BaseFragment fragment = (BaseFragment) mFragmentManager.findFragmentByTag(bClass.getSimpleName());
                if (fragment == null) {
                    fragment = bClass.newInstance();
                }
                mFragments.add(fragment);
            }
        } catch (Exception e) {
            // If newInstance fails, the remaining classes are skipped, and the list holds only the
            // fragments added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * 切换到tab界面
     *
     * @param id   Fragment在要Activity中的Container的布局id
     * @param tab  要切换到的下标
     */
    public void showTab(int id, final int tab) {
        // An out-of-range tab leaves the screen unchanged. A negative tab matches no index, so
        // every added fragment is hidden.
        if (tab >= mFragments.size()) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            BaseFragment fragment = mFragments.get(i);
            if (tab == i) {
                // showChange is told about the visibility change before the transaction is
                // committed.
                fragment.showChange(true);
                if (fragment.isAdded()) {
                    fragmentTransaction.show(fragment);
                } else {
                    // A fragment is added to the container only the first time it is shown. Later
                    // switches just show and hide it.
                    fragmentTransaction.add(id, fragment, fragment.getClass().getSimpleName());
                    fragmentTransaction.show(fragment);
                }
            } else {
                fragment.showChange(false);
                // Fragments never added are skipped, since hiding needs an added fragment.
                if (fragment.isAdded()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * 获取所有管理的Fragment
     *
     * @return 所有Fragment
     */
    public List<BaseFragment> getFragments() {
        // Returns the live list itself, so changes by the caller affect showTab.
        return mFragments;
    }

}
