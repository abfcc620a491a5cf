/*
 * Binds CarFragment's view fields from its root view and wires clicks: manager_cart to
 * managerCart, delete_order to deleteOrder, footer_select_all to selectAll and footer_to_pay to
 * pay. Each clickable view is kept in a field so unbind can remove its listener. Any required view
 * that is missing or of the wrong type makes the constructor throw. unbind reverses everything
 * once and throws if called again.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  /**
   * Holders for the four clickable views; only unbind reads them, to detach their listeners.
   */
  private View view2131296566;

  private View view2131297062;

  private View view2131296669;

  private View view2131296670;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.mCartList = Utils.findRequiredViewAsType(source, R.id.cart_list, "field 'mCartList'", RecyclerView.class);
    target.mCartContent = Utils.findRequiredViewAsType(source, R.id.cart_content, "field 'mCartContent'", LinearLayout.class);
    // The view is looked up once and then cast, so the same instance both fills mManagerCart and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.manager_cart, "field 'mManagerCart' and method 'managerCart'");
    target.mManagerCart = Utils.castView(view, R.id.manager_cart, "field 'mManagerCart'", TextView.class);
    view2131297062 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not toggle manage mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.managerCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_order, "field 'mDeleteOrder' and method 'deleteOrder'");
    target.mDeleteOrder = Utils.castView(view, R.id.delete_order, "field 'mDeleteOrder'", TextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOrder();
      }
    });
    target.mOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'mOrderInfo'", LinearLayout.class);
    target.mShopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mShopRefreshLayout'", ShopRefreshLayout.class);
    target.mTotalPay = Utils.findRequiredViewAsType(source, R.id.footer_money_info, "field 'mTotalPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer_select_all, "field 'mSelectedAll' and method 'selectAll'");
    target.mSelectedAll = Utils.castView(view, R.id.footer_select_all, "field 'mSelectedAll'", TextView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    // footer_to_pay has no field in the fragment, only a click handler calling pay.
    view = Utils.findRequiredView(source, R.id.footer_to_pay, "method 'pay'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // this.target is nulled below, so a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCartList = null;
    target.mCartContent = null;
    target.mManagerCart = null;
    target.mDeleteOrder = null;
    target.mOrderInfo = null;
    target.mShopRefreshLayout = null;
    target.mTotalPay = null;
    target.mSelectedAll = null;

    // Each listener refers to the fragment, so removing it lets the fragment be released apart
    // from its views.
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
