/*
 * Connects CarryOutFragment's two view fields to the views with ids recy_carry_out and
 * refreshlayout in a given layout. unbind clears them again, and a second unbind throws.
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

public class CarryOutFragment_ViewBinding implements Unbinder {
  private CarryOutFragment target;

  @UiThread
  public CarryOutFragment_ViewBinding(CarryOutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, and the
    // quoted field name appears in its message.
    target.recyCarryOut = Utils.findRequiredViewAsType(source, R.id.recy_carry_out, "field 'recyCarryOut'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarryOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyCarryOut = null;
    target.refreshlayout = null;
  }
}
