/*
 * Binds the confirmation screen's list, price text and pay button from a root view, and routes
 * pay-button clicks to toPay. The clicked view is kept so unbind can detach the listener. unbind
 * then nulls the three fields and the target, so a second unbind throws IllegalStateException.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OrderInfoBeforeBuyActivity_ViewBinding implements Unbinder {
  private OrderInfoBeforeBuyActivity target;

  /**
   * The pay button view, kept only so unbind can remove its click listener.
   */
  private View view7f090523;

  @UiThread
  public OrderInfoBeforeBuyActivity_ViewBinding(OrderInfoBeforeBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoBeforeBuyActivity_ViewBinding(final OrderInfoBeforeBuyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'mOrderInfo'", RecyclerView.class);
    target.mMoneyInfo = Utils.findRequiredViewAsType(source, R.id.money_info, "field 'mMoneyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'mToPay' and method 'toPay'");
    target.mToPay = Utils.castView(view, R.id.to_pay, "field 'mToPay'", TextView.class);
    view7f090523 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoBeforeBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInfo = null;
    target.mMoneyInfo = null;
    target.mToPay = null;

    // The listener is cleared on the view itself, since it captures the activity through target.
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
