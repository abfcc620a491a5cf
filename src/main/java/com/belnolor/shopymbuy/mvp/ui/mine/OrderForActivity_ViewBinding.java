/*
 * Binds OrderForActivity.mOrderForList to the view with id order_for_list. With only a target, the
 * search starts at the window's decor view; otherwise it starts at the given source. unbind clears
 * the field and may run only once, because this.target is nulled and a second call throws
 * IllegalStateException.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OrderForActivity_ViewBinding implements Unbinder {
  private OrderForActivity target;

  @UiThread
  public OrderForActivity_ViewBinding(OrderForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderForActivity_ViewBinding(OrderForActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a RecyclerView; the
    // quoted field name appears in that error.
    target.mOrderForList = Utils.findRequiredViewAsType(source, R.id.order_for_list, "field 'mOrderForList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderForList = null;
  }
}
