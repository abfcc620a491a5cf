/*
 * Binds MerchantManagementActivity's back button, tab layout and view pager by id, and sends
 * back-button clicks to onViewClicked(). unbind() nulls those fields and detaches the listener.
 * The constructor needs the layout already in place, and unbind() may be called only once.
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

public class MerchantManagementActivity_ViewBinding implements Unbinder {
    private MerchantManagementActivity target;

    /**
     * Keeps the back button so that unbind() can remove its listener after the target's ivBack
     * field is nulled.
     */
    private View view2131296989;

    @UiThread
    public MerchantManagementActivity_ViewBinding(MerchantManagementActivity target) {
        // The decor view covers the whole window, so every id below must appear somewhere in the
        // content that is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantManagementActivity_ViewBinding(final MerchantManagementActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if iv_back is not under source. castView also throws if
        // that view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // No view is passed because this handler serves only the back button.
                target.onViewClicked();
            }
        });
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tb_tablayout, "field 'mTablayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantManagementActivity target = this.target;
        // A second call finds target already null and throws rather than clearing the bindings
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.mTablayout = null;
        target.mViewpager = null;

        // Detaching the listener drops the view's reference to the activity held by the anonymous
        // listener.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
    }
}
