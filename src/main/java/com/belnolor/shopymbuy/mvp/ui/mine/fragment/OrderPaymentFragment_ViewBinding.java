/*
 * Connects OrderPaymentFragment to its layout. The constructor finds the RecyclerView with id
 * recy_order_payment under the given root view and stores it in the fragment's field, and unbind
 * clears that field again. unbind works once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OrderPaymentFragment_ViewBinding implements Unbinder {
  private OrderPaymentFragment target;

  @UiThread
  public OrderPaymentFragment_ViewBinding(OrderPaymentFragment target, View source) {
    this.target = target;

    target.recyOrderPayment = Utils.findRequiredViewAsType(source, R.id.recy_order_payment, "field 'recyOrderPayment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOrderPayment = null;
  }
}
