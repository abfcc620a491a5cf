/*
 * Connects OtherPaymentFragment to its layout. The constructor finds the RecyclerView with id
 * recy_other_payment under the given root view and puts it in the fragment's field, and unbind
 * sets that field back to null. Calling unbind a second time throws IllegalStateException, since
 * target is already cleared.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OtherPaymentFragment_ViewBinding implements Unbinder {
  private OtherPaymentFragment target;

  @UiThread
  public OtherPaymentFragment_ViewBinding(OtherPaymentFragment target, View source) {
    this.target = target;

    target.recyOtherPayment = Utils.findRequiredViewAsType(source, R.id.recy_other_payment, "field 'recyOtherPayment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyOtherPayment = null;
  }
}
