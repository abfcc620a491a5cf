/*
 * Connects OrderActivity's fields and click handlers to its layout. The constructor looks up six
 * views by id, assigns them to the activity's fields, and attaches debouncing click listeners that
 * call startTime, endTime, reset and setting. The four clickable views are kept in their own
 * fields so that unbind can detach their listeners. unbind nulls every field and may run only
 * once.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.TabLayout.TabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view7f0802ce;

  private View view7f080081;

  private View view7f080184;

  private View view7f080115;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Without an explicit root view, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayer = Utils.findRequiredViewAsType(source, R.id.tab_layer, "field 'mTabLayer'", TabLayout.class);
    target.mOrderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'mOrderPager'", ViewPager.class);
    target.mDrawerLayer = Utils.findRequiredViewAsType(source, R.id.drawer_layer, "field 'mDrawerLayer'", DrawerLayout.class);
    target.mSelectedLayer = Utils.findRequiredViewAsType(source, R.id.selected_layer, "field 'mSelectedLayer'", LinearLayout.class);
    // The start_time view is both the mStartTime field and a click target, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'startTime'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    view7f0802ce = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one it handled, so
    // a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    // reset and setting have no field in the activity, so only a listener is attached to these
    // views.
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    view7f080184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    view7f080115 = view;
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
    OrderActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayer = null;
    target.mOrderPager = null;
    target.mDrawerLayer = null;
    target.mSelectedLayer = null;
    target.mStartTime = null;
    target.mEndTime = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the unbound activity.
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
  }
}
