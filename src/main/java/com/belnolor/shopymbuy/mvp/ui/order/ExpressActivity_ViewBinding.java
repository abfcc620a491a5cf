/*
 * Binds ExpressActivity's RecyclerView from a root view by id. unbind clears both the field and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ExpressActivity_ViewBinding implements Unbinder {
  private ExpressActivity target;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target, View source) {
    this.target = target;

    target.mExpressInfo = Utils.findRequiredViewAsType(source, R.id.express_info, "field 'mExpressInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpressInfo = null;
  }
}
