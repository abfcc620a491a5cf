/*
 * Connects ProductListsForTypeActivity's list, refresh layout and the seven views of its top row
 * to its fields, and sends taps on those seven views to onViewClicked. The one-argument
 * constructor searches from the window's decor view. Each lookup throws if a required view is
 * missing or has the wrong type. Every clickable view is also kept in its own field so that unbind
 * can remove exactly the listeners it set. unbind clears target first, so a second call throws
 * instead of running on null views.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class ProductListsForTypeActivity_ViewBinding implements Unbinder {

    private ProductListsForTypeActivity target;

    /**
     * One field per clickable view, in the order they are bound: back, search text, the number,
     * English and Chinese keyboard icons, scan, and search button; each exists only so unbind can
     * detach that view's listener.
     */
    private View view2131296381;
    private View view2131297427;
    private View view2131297414;
    private View view2131297413;
    private View view2131297412;
    private View view2131297425;
    private View view2131296585;

    @UiThread
    public ProductListsForTypeActivity_ViewBinding(ProductListsForTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListsForTypeActivity_ViewBinding(final ProductListsForTypeActivity target, View source) {
        this.target = target;

        View view;
        // The list and refresh layout are fields only and get no listener, so unbind just nulls
        // them.
        target.mProductList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mProductList'", RecyclerView.class);
        target.mShopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mShopRefreshLayout'", ShopRefreshLayout.class);
        // The same view is used for both the field cast and the listener, so field and listener
        // always refer to one view.
        view = Utils.findRequiredView(source, R.id.back_activity, "field 'backActivity' and method 'onViewClicked'");
        target.backActivity = Utils.castView(view, R.id.back_activity, "field 'backActivity'", ImageView.class);
        view2131296381 = view;
        // The listener forwards the clicked view, and onViewClicked picks the action from its id;
        // here that action is finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search text and each icon after it repeat the back view's pattern, and all of them
        // reach onViewClicked, which sends each one to SearchActivity.
        view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
        target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
        view2131297427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // An ImageView, unlike the search text above; castView throws if the layout holds another
        // type under this id.
        view = Utils.findRequiredView(source, R.id.search_change_keyboard_num, "field 'searchChangeKeyboardNum' and method 'onViewClicked'");
        target.searchChangeKeyboardNum = Utils.castView(view, R.id.search_change_keyboard_num, "field 'searchChangeKeyboardNum'", ImageView.class);
        view2131297414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_change_keyboard_en, "field 'searchChangeKeyboardEn' and method 'onViewClicked'");
        target.searchChangeKeyboardEn = Utils.castView(view, R.id.search_change_keyboard_en, "field 'searchChangeKeyboardEn'", ImageView.class);
        view2131297413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_change_keyboard_cn, "field 'searchChangeKeyboardCn' and method 'onViewClicked'");
        target.searchChangeKeyboardCn = Utils.castView(view, R.id.search_change_keyboard_cn, "field 'searchChangeKeyboardCn'", ImageView.class);
        view2131297412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_scan, "field 'searchScan' and method 'onViewClicked'");
        target.searchScan = Utils.castView(view, R.id.search_scan, "field 'searchScan'", ImageView.class);
        view2131297425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search button is a TextView; it is the last view bound, and its listener is the last
        // one unbind removes.
        view = Utils.findRequiredView(source, R.id.do_search, "field 'doSearch' and method 'onViewClicked'");
        target.doSearch = Utils.castView(view, R.id.do_search, "field 'doSearch'", TextView.class);
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductListsForTypeActivity target = this.target;
        // Guards against a second unbind; only the first call finds a non-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views it no longer
        // uses.
        target.mProductList = null;
        target.mShopRefreshLayout = null;
        target.backActivity = null;
        target.searchText = null;
        target.searchChangeKeyboardNum = null;
        target.searchChangeKeyboardEn = null;
        target.searchChangeKeyboardCn = null;
        target.searchScan = null;
        target.doSearch = null;

        // Each listener holds the activity through target, so it is detached before the view field
        // is dropped.
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131297413.setOnClickListener(null);
        view2131297413 = null;
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }

}
