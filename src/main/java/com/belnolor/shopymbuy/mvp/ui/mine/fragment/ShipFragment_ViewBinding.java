/*
 * Fills ShipFragment's refresh and recyShip fields from its root view and clears them on unbind.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShipFragment's refresh layout and its list of orders waiting to ship.
 */
public class ShipFragment_ViewBinding implements Unbinder {
  private ShipFragment target;

  @UiThread
  public ShipFragment_ViewBinding(ShipFragment target, View source) {
    this.target = target;

    // This fragment's refresh layout uses the id refresh, not refreshLayout as in the order and
    // goods list bindings above, so its layout file must use that id.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyShip = Utils.findRequiredViewAsType(source, R.id.recy_ship, "field 'recyShip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipFragment target = this.target;
    // Guards against a double unbind: once target is null the bindings are already gone, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyShip = null;
  }
}
