/*
 * Binds BusinessActivity's eleven view fields and connects eight of them to onViewClicked, then
 * undoes both in unbind. Each clickable view is found, cast to its field type and kept in a
 * private field. It then gets a debouncing listener that forwards to target.onViewClicked, so the
 * activity's switch on view id decides the action. The three count text views are only looked up;
 * unbind nulls every field and detaches the listeners through the kept references.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * The views are kept here so unbind can remove their listeners without looking them up again.
   */
  private View ivBackView;
  private View merchantManagementView;
  private View newProductsView;
  private View orderManagementView;
  private View moneyManagementView;
  private View webmasterView;
  private View withdrawView;
  private View withdrawListView;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one is
    // re-enabled, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_management, "field 'mMerchantManagement' and method 'onViewClicked'");
    target.mMerchantManagement = Utils.castView(view, R.id.iv_merchant_management, "field 'mMerchantManagement'", ImageView.class);
    merchantManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_products, "field 'mNewProducts' and method 'onViewClicked'");
    target.mNewProducts = Utils.castView(view, R.id.iv_new_products, "field 'mNewProducts'", ImageView.class);
    newProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_management, "field 'mOrderManagement' and method 'onViewClicked'");
    target.mOrderManagement = Utils.castView(view, R.id.iv_order_management, "field 'mOrderManagement'", ImageView.class);
    orderManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money_management, "field 'mMoneyManagement' and method 'onViewClicked'");
    target.mMoneyManagement = Utils.castView(view, R.id.iv_money_management, "field 'mMoneyManagement'", ImageView.class);
    moneyManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener; getDataSuccess writes their text.
    target.tvNumberOfProducts = Utils.findRequiredViewAsType(source, R.id.tv_number_of_products, "field 'tvNumberOfProducts'", TextView.class);
    target.tvQuantityFOrder = Utils.findRequiredViewAsType(source, R.id.tv_quantity_f_order, "field 'tvQuantityFOrder'", TextView.class);
    target.tvStationLetter = Utils.findRequiredViewAsType(source, R.id.tv_station_letter, "field 'tvStationLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_webmaster, "field 'tvWebmaster' and method 'onViewClicked'");
    target.tvWebmaster = Utils.castView(view, R.id.tv_webmaster, "field 'tvWebmaster'", TextView.class);
    webmasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawlist, "field 'tvWithdrawlist' and method 'onViewClicked'");
    target.tvWithdrawlist = Utils.castView(view, R.id.tv_withdrawlist, "field 'tvWithdrawlist'", TextView.class);
    withdrawListView = view;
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
    BusinessActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.ivBack = null;
    target.mMerchantManagement = null;
    target.mNewProducts = null;
    target.mOrderManagement = null;
    target.mMoneyManagement = null;
    target.tvNumberOfProducts = null;
    target.tvQuantityFOrder = null;
    target.tvStationLetter = null;
    target.tvWebmaster = null;
    target.tvWithdraw = null;
    target.tvWithdrawlist = null;

    // Clearing each listener releases the anonymous listener objects, which hold a reference to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    merchantManagementView.setOnClickListener(null);
    merchantManagementView = null;
    newProductsView.setOnClickListener(null);
    newProductsView = null;
    orderManagementView.setOnClickListener(null);
    orderManagementView = null;
    moneyManagementView.setOnClickListener(null);
    moneyManagementView = null;
    webmasterView.setOnClickListener(null);
    webmasterView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawListView.setOnClickListener(null);
    withdrawListView = null;
  }
}
