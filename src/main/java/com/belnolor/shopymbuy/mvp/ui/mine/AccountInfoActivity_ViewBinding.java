/*
 * Connects AccountInfoActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each required view by id in the source view, which defaults to the window's
 * decor view, and assigns the typed fields. It wires the start time, end time, reset and setting
 * views to the matching activity methods through debouncing click listeners. Those four views are
 * kept so unbind can remove their listeners after nulling the activity's view fields.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * Kept only so unbind can clear the listeners set on these views.
   */
  private View startTimeView;
  private View endTimeView;
  private View resetView;
  private View settingView;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountInfo = Utils.findRequiredViewAsType(source, R.id.account_info, "field 'mAccountInfo'", RecyclerView.class);
    target.mShopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mShopRefreshLayout'", ShopRefreshLayout.class);
    // start_time is both a field and a click target, so it is found once as a View, cast for the
    // field, then given a listener; a missing id makes the lookup throw with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'startTime'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores clicks arriving too soon after one it accepted, so a quick
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", EditText.class);
    target.mDrawerLayer = Utils.findRequiredViewAsType(source, R.id.drawer_layer, "field 'mDrawerLayer'", DrawerLayout.class);
    target.mSelectedLayer = Utils.findRequiredViewAsType(source, R.id.selected_layer, "field 'mSelectedLayer'", LinearLayout.class);
    // reset and setting have no fields, only handlers.
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountInfo = null;
    target.mShopRefreshLayout = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mOrderNumber = null;
    target.mDrawerLayer = null;
    target.mSelectedLayer = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
