/*
 * Binds the shop list field of ShopListsFragment from the given root view and clears it again in
 * unbind. A missing id makes the constructor throw, and a second unbind throws.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ShopListsFragment_ViewBinding implements Unbinder {
  private ShopListsFragment target;

  @UiThread
  public ShopListsFragment_ViewBinding(ShopListsFragment target, View source) {
    this.target = target;

    target.mShopList = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mShopList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as spent, which is what the check above tests.
    this.target = null;

    target.mShopList = null;
  }
}
