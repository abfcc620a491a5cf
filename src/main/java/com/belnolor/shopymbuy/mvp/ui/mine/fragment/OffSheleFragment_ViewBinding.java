/*
 * Connects OffSheleFragment's two view fields to the views with ids recy_off_shele and smartlayout
 * in a given layout. unbind clears them again, and a second unbind throws.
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

public class OffSheleFragment_ViewBinding implements Unbinder {
  private OffSheleFragment target;

  @UiThread
  public OffSheleFragment_ViewBinding(OffSheleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, and the
    // quoted field name appears in its message.
    target.recyOffShele = Utils.findRequiredViewAsType(source, R.id.recy_off_shele, "field 'recyOffShele'", RecyclerView.class);
    target.smartlayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'smartlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffSheleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOffShele = null;
    target.smartlayout = null;
  }
}
