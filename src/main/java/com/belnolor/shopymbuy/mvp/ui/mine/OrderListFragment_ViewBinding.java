/*
 * Binds OrderListFragment's mOrderList and mShopRefresh to the views with ids order_list and
 * shop_refresh under the fragment's source view. There is no single-argument constructor here, so
 * a source view is always required. unbind clears both fields and throws IllegalStateException on
 * a second call.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", RecyclerView.class);
    // Throws if shop_refresh is missing under source or is not a ShopRefreshLayout. Either failure
    // stops binding, so mShopRefresh and mOrderList are set together or the constructor throws.
    target.mShopRefresh = Utils.findRequiredViewAsType(source, R.id.shop_refresh, "field 'mShopRefresh'", ShopRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderList = null;
    target.mShopRefresh = null;
  }
}
