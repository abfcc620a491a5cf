/*
 * Finds the home screen's seven views in the given source, stores them in the fragment and routes
 * clicks on the shop-list, search and message views to productShopList, search and msg. Each click
 * view is kept in its own field so unbind can detach its listener. unbind nulls the fragment's
 * fields and the listeners, and throws if the bindings were already cleared.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View view2131297237;
    private View view2131297407;
    private View view2131297112;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another type throws, so the layout
        // must hold all these views.
        target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.refresh_recycler, "field 'mRefreshRecycler'", RecyclerView.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", ShopRefreshLayout.class);
        target.mCategory = Utils.findRequiredViewAsType(source, R.id.iv_home_category, "field 'mCategory'", ImageView.class);
        target.mMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_msg, "field 'mMsg'", ImageView.class);
        target.mHomeIndicator = Utils.findRequiredViewAsType(source, R.id.home_indicator, "field 'mHomeIndicator'", MagicIndicator.class);
        target.mHomePagers = Utils.findRequiredViewAsType(source, R.id.home_pagers, "field 'mHomePagers'", ViewPager.class);
        // Click-only views: the fragment keeps no field for them, only this binding does.
        view = Utils.findRequiredView(source, R.id.product_shop_list, "method 'productShopList'");
        view2131297237 = view;
        // Debouncing listeners drop a second click that arrives before the first has been handled,
        // so one tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.productShopList();
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'search'");
        view2131297407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.msg, "method 'msg'");
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.msg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind fails the check above.
        this.target = null;

        target.mRefreshRecycler = null;
        target.mHomeTitle = null;
        target.mSmartRefreshLayout = null;
        target.mCategory = null;
        target.mMsg = null;
        target.mHomeIndicator = null;
        target.mHomePagers = null;

        // Listeners are removed so the views no longer hold the fragment through the anonymous
        // listeners.
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
    }
}
