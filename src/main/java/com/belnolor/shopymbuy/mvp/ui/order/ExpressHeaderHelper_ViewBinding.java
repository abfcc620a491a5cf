/*
 * Binds ExpressHeaderHelper's four TextViews by id under the given root view. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time rather than later in
 * setExpressInfo.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ExpressHeaderHelper_ViewBinding implements Unbinder {
  private ExpressHeaderHelper target;

  @UiThread
  public ExpressHeaderHelper_ViewBinding(ExpressHeaderHelper target, View source) {
    this.target = target;

    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mExpressStatus = Utils.findRequiredViewAsType(source, R.id.express_status, "field 'mExpressStatus'", TextView.class);
    target.mExpressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'mExpressName'", TextView.class);
    target.mExpressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'mExpressNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressHeaderHelper target = this.target;
    // The target is nulled first, so calling unbind twice throws instead of clearing fields on an
    // object already released; the four fields are then reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNumber = null;
    target.mExpressStatus = null;
    target.mExpressName = null;
    target.mExpressNumber = null;
  }
}
