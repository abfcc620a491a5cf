/*
 * Fills PutOnShelvesFragment's list and refresh layout fields from its root view when constructed,
 * and nulls both again on unbind so the fragment holds no views after teardown.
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
 * Binds PutOnShelvesFragment's list of goods on the shelf and its refresh layout.
 */
public class PutOnShelvesFragment_ViewBinding implements Unbinder {
  private PutOnShelvesFragment target;

  @UiThread
  public PutOnShelvesFragment_ViewBinding(PutOnShelvesFragment target, View source) {
    this.target = target;

    // Each lookup fails at once: a missing id or a view of another class throws
    // IllegalStateException carrying the field description given here.
    target.recyPutOnShelves = Utils.findRequiredViewAsType(source, R.id.recy_put_on_shelves, "field 'recyPutOnShelves'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutOnShelvesFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyPutOnShelves = null;
    target.refreshLayout = null;
  }
}
