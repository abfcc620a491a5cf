/*
 * Looks up AllOrderFragment's RecyclerView and SmartRefreshLayout in the fragment's root view,
 * stores them in its fields, and clears them again when unbind is called.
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
 * Binds AllOrderFragment's list of all orders and its refresh layout.
 */
public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  @UiThread
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so the layout must contain both ids.
    target.recyAllOrder = Utils.findRequiredViewAsType(source, R.id.recy_all_order, "field 'recyAllOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    // unbind works only once: after the first call target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so later code in the
    // fragment sees null.
    target.recyAllOrder = null;
    target.refreshLayout = null;
  }
}
