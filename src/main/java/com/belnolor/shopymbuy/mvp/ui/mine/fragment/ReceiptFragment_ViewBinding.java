/*
 * Connects ReceiptFragment to its layout. The constructor finds the RecyclerView recy_receipt and
 * the SmartRefreshLayout smartlayout under the given root view and stores them in the fragment's
 * fields, and unbind sets both back to null. unbind works once; a second call throws
 * IllegalStateException because target is already null.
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

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  @UiThread
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    this.target = target;

    target.recyReceipt = Utils.findRequiredViewAsType(source, R.id.recy_receipt, "field 'recyReceipt'", RecyclerView.class);
    target.smartlayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'smartlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyReceipt = null;
    target.smartlayout = null;
  }
}
