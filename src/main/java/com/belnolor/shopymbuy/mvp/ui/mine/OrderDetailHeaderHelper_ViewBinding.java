/*
 * Binds the header helper's status text, address text and receiver layout to views found under a
 * given root, and clears them on unbind. There is no one-argument constructor, so the caller must
 * pass the inflated header view.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OrderDetailHeaderHelper_ViewBinding implements Unbinder {
  private OrderDetailHeaderHelper target;

  @UiThread
  public OrderDetailHeaderHelper_ViewBinding(OrderDetailHeaderHelper target, View source) {
    this.target = target;

    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mAddressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'mAddressInfo'", TextView.class);
    target.mReceiverLayer = Utils.findRequiredViewAsType(source, R.id.receiver_layer, "field 'mReceiverLayer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHeaderHelper target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatus = null;
    target.mAddressInfo = null;
    target.mReceiverLayer = null;
  }
}
