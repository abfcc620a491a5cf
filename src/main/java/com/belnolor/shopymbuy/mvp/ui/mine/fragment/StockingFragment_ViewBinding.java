/*
 * Fills StockingFragment's recyStocking and refreshLayout from the inflated layout when it is
 * constructed, and sets both to null again in unbind. unbind may run only once per binding.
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
 * Binds StockingFragment's list of orders being stocked and its refresh layout.
 */
public class StockingFragment_ViewBinding implements Unbinder {
  private StockingFragment target;

  @UiThread
  public StockingFragment_ViewBinding(StockingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class. The quoted field name goes into that error message.
    target.recyStocking = Utils.findRequiredViewAsType(source, R.id.recy_stocking, "field 'recyStocking'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockingFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyStocking = null;
    target.refreshLayout = null;
  }
}
