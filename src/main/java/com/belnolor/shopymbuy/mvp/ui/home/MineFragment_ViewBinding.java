/*
 * Binds MineFragment's view fields and click methods to a view tree, the way ButterKnife does. The
 * constructor looks up each required view in source, stores it into the fragment's field where
 * there is one, and attaches a DebouncingOnClickListener that forwards clicks to the matching
 * fragment method. Every view given a listener is also kept in a field of this class so unbind can
 * detach it later. unbind clears the fragment's fields, listeners and target, so it works once and
 * a second call throws.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class MineFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which checks it to detect a repeated call.
   */
  private MineFragment target;

  /**
   * Twenty fields, one per clickable view, assigned in the same order the constructor wires them.
   * unbind needs them because only nine of these views have a fragment field, and those fields are
   * nulled first.
   */
  private View view2131297535;
  private View view2131297098;
  private View view2131297096;
  private View view2131297692;
  private View view2131296297;
  private View view2131297680;
  private View view2131296371;
  private View view2131297142;
  private View view2131296739;
  private View view2131297101;
  private View view2131297103;
  private View view2131297102;
  private View view2131297092;
  private View view2131296643;
  private View view2131297099;
  private View view2131297090;
  private View view2131297097;
  private View view2131297388;
  private View view2131296336;
  private View view2131296343;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A reused local: each block reassigns it to the next clickable view before storing it and
    // attaching the listener.
    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type. The
    // quoted text names the field in that error.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mCollectionCount = Utils.findRequiredViewAsType(source, R.id.mine_collection_count, "field 'mCollectionCount'", TextView.class);
    target.mFollowCount = Utils.findRequiredViewAsType(source, R.id.mine_follow_count, "field 'mFollowCount'", TextView.class);
    target.mViewCount = Utils.findRequiredViewAsType(source, R.id.mine_view_history_count, "field 'mViewCount'", TextView.class);
    target.mCouponCount = Utils.findRequiredViewAsType(source, R.id.mine_coupon_count, "field 'mCouponCount'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and reused
    // for the listener. The description names both uses, so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'test'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", TextView.class);
    view2131297535 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly across all such
    // listeners, so a double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // mine_setting and mine_msg both forward to onViewClicked with the clicked view, which the
    // fragment switches on by id.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'onViewClicked'");
    target.mineMsg = Utils.castView(view, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click targets, with no fragment field. They are found with
    // findRequiredView and referenced only by this class.
    view = Utils.findRequiredView(source, R.id.user_order, "method 'userOder'");
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userOder();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_info, "method 'accountInfo'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address, "method 'userAddress'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_business, "method 'applyBusiness'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_for, "method 'orderFor'");
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderFor();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'help'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_pay, "method 'goWaitPayOrderActivity'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWaitPayOrderActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_send, "method 'goWaitSendOrderActivity'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWaitSendOrderActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wait_receive, "method 'goWaitReceiveOrderActivity'");
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWaitReceiveOrderActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_completed, "method 'goCompletedOrderActivity'");
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCompletedOrderActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.favor, "method 'favor'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favor();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_view_history, "method 'goViewHistory'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goViewHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collection, "method 'goProductCollection'");
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProductCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_search, "method 'goFlashGoSearch'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFlashGoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_volume, "method 'goSalesVolume'");
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSalesVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_buy, "method 'adminBuy'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_check_price, "method 'adminCheckPrice'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminCheckPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast
    // with IllegalStateException instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the fragment holding no views once its view is destroyed; code that reads these
    // fields afterward gets null.
    target.mUserName = null;
    target.mUserAvatar = null;
    target.mCollectionCount = null;
    target.mFollowCount = null;
    target.mViewCount = null;
    target.mCouponCount = null;
    target.test = null;
    target.mineSetting = null;
    target.mineMsg = null;

    // Removes each listener before dropping the reference, so a view that outlives the binding can
    // no longer call into the fragment.
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
