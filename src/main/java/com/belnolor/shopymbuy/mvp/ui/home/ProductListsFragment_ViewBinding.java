/*
 * Connects ProductListsFragment's list and refresh layout fields to views under the given root,
 * and clears them in unbind. There is no window-based constructor, so the caller must pass the
 * fragment's inflated view. Both lookups throw if a view is missing or has the wrong type.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class ProductListsFragment_ViewBinding implements Unbinder {

    private ProductListsFragment target;

    @UiThread
    public ProductListsFragment_ViewBinding(ProductListsFragment target, View source) {
        this.target = target;

        // Only two fields and no click handlers are bound, so unbind has no listeners to remove.
        target.mProductList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mProductList'", RecyclerView.class);
        target.mShopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mShopRefreshLayout'", ShopRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductListsFragment target = this.target;
        // A second unbind throws here, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProductList = null;
        target.mShopRefreshLayout = null;

    }

}
