/*
 * Connects a WithdrawActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. It attaches debounced click listeners to three of them, and each
 * listener forwards to the activity's onViewClicked with the clicked view. unbind may run only
 * once; it nulls the activity's view fields and detaches those listeners.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view2131296525;

  /**
   * Kept only so unbind can remove the pay-type row's click listener.
   */
  private View view2131296990;

  /**
   * Kept only so unbind can remove the money row's click listener.
   */
  private View view2131297041;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296525 = view;
    // All three listeners pass the clicked view to the same method, so onViewClicked must tell the
    // back icon, pay-type row and money row apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDesc gets no listener, so no view is kept for it and unbind only clears the field.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_add_paytype, "field 'realAddPaytype' and method 'onViewClicked'");
    target.realAddPaytype = Utils.castView(view, R.id.real_add_paytype, "field 'realAddPaytype'", RelativeLayout.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_money, "field 'relMoney' and method 'onViewClicked'");
    target.relMoney = Utils.castView(view, R.id.rel_money, "field 'relMoney'", RelativeLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of clearing twice; nulling target first makes the check hold
    // on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDesc = null;
    target.realAddPaytype = null;
    target.relMoney = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
