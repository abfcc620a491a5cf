/*
 * Binds MoneyManagementActivity's back button, tab layout and view pager by id, and routes
 * back-button clicks to onViewClicked(). unbind() later nulls those fields and removes the
 * listener. Construction needs the layout already in place, and unbind() may run only once.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class MoneyManagementActivity_ViewBinding implements Unbinder {
    private MoneyManagementActivity target;

    /**
     * Keeps the back button so its listener can still be detached after the target's ivBack field
     * is cleared.
     */
    private View view2131296989;

    @UiThread
    public MoneyManagementActivity_ViewBinding(MoneyManagementActivity target) {
        // The lookups search the window's decor view, so the content view must already be set or
        // the first required view is not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyManagementActivity_ViewBinding(final MoneyManagementActivity target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException when iv_back is missing from source. castView fails if
        // the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tbTablayout = Utils.findRequiredViewAsType(source, R.id.tb_tablayout, "field 'tbTablayout'", TabLayout.class);
        target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyManagementActivity target = this.target;
        // The first unbind() leaves target null, so any later call ends here with an exception.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tbTablayout = null;
        target.vpViewpager = null;

        // Removing the listener breaks the link from the back-button view to the activity held by
        // the anonymous listener.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
    }
}
