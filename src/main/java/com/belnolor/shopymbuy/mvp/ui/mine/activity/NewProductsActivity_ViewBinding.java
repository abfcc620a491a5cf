/*
 * Finds the views of a NewProductsActivity under a root view, stores them in the activity's
 * fields, and sends clicks on nine of them to the activity's single onViewClicked method. The
 * constructor resolves each id with Utils.findRequiredView or findRequiredViewAsType, which throw
 * if the id is missing or the view has the wrong class, so the layout must contain every id
 * listed. Each clickable view is also kept in a private field of this class so that unbind can
 * remove its listener later. unbind can run once, and afterwards every bound field in the activity
 * is null.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class NewProductsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private NewProductsActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, so unbind can still reach
   * them to remove listeners after it has nulled the target's fields.
   */
  private View ivBackView;

  private View relCategoryView;

  private View relBrandView;

  private View relFreightView;

  private View relLabelView;

  private View recyAttrsView;

  private View tvAddressView;

  private View tvPushView;

  private View ivIconView;

  @UiThread
  public NewProductsActivity_ViewBinding(NewProductsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductsActivity_ViewBinding(final NewProductsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: find it by id, cast it into the target's
    // field, keep the raw view for unbind, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; all nine listeners call the same
    // onViewClicked, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are only found and cast; no second reference to them is
    // kept here.
    target.llTtitle = Utils.findRequiredViewAsType(source, R.id.ll_ttitle, "field 'llTtitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_category, "field 'relCategory' and method 'onViewClicked'");
    target.relCategory = Utils.castView(view, R.id.rel_category, "field 'relCategory'", RelativeLayout.class);
    relCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_brand, "field 'relBrand' and method 'onViewClicked'");
    target.relBrand = Utils.castView(view, R.id.rel_brand, "field 'relBrand'", RelativeLayout.class);
    relBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_freight, "field 'relFreight' and method 'onViewClicked'");
    target.relFreight = Utils.castView(view, R.id.rel_freight, "field 'relFreight'", RelativeLayout.class);
    relFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_label, "field 'relLabel' and method 'onViewClicked'");
    target.relLabel = Utils.castView(view, R.id.rel_label, "field 'relLabel'", RelativeLayout.class);
    relLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A whole-view click listener is set on this RecyclerView in the same way as on the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.recy_attrs, "field 'recyAttrs' and method 'onViewClicked'");
    target.recyAttrs = Utils.castView(view, R.id.recy_attrs, "field 'recyAttrs'", RecyclerView.class);
    recyAttrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvAttr1 = Utils.findRequiredViewAsType(source, R.id.tv_attr1, "field 'tvAttr1'", TextView.class);
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.edtTitles = Utils.findRequiredViewAsType(source, R.id.edt_titles, "field 'edtTitles'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNumbers = Utils.findRequiredViewAsType(source, R.id.edt_numbers, "field 'edtNumbers'", EditText.class);
    target.edtOnePrice = Utils.findRequiredViewAsType(source, R.id.edt_one_price, "field 'edtOnePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    // castView checks that the view with id iv_icon is a RecyclerView and throws if it is not, so
    // this id must name a RecyclerView in the layout.
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", RecyclerView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtWeigit = Utils.findRequiredViewAsType(source, R.id.edt_weigit, "field 'edtWeigit'", EditText.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.edtEnglishTitles = Utils.findRequiredViewAsType(source, R.id.edt_english_titles, "field 'edtEnglishTitles'", EditText.class);
    target.edtPrice2 = Utils.findRequiredViewAsType(source, R.id.edt_price2, "field 'edtPrice2'", EditText.class);
    target.edtPrice3 = Utils.findRequiredViewAsType(source, R.id.edt_price3, "field 'edtPrice3'", EditText.class);
    target.edtPreSale = Utils.findRequiredViewAsType(source, R.id.edt_pre_sale, "field 'edtPreSale'", EditText.class);
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
  }

  /**
   * Clears everything the constructor set, in two passes: first the target's view fields, then
   * each kept clickable view's listener and reference. target is set to null before either pass,
   * so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTtitle = null;
    target.relCategory = null;
    target.relBrand = null;
    target.relFreight = null;
    target.relLabel = null;
    target.recyAttrs = null;
    target.tvAddress = null;
    target.tvClass = null;
    target.tvAttr = null;
    target.tvCheck = null;
    target.llOne = null;
    target.tvAttr1 = null;
    target.tvCheck1 = null;
    target.llTwo = null;
    target.edtTitles = null;
    target.tvPush = null;
    target.edtNumbers = null;
    target.edtOnePrice = null;
    target.ivIcon = null;
    target.edtWeigit = null;
    target.tvBrand = null;
    target.edtEnglishTitles = null;
    target.edtPrice2 = null;
    target.edtPrice3 = null;
    target.edtPreSale = null;
    target.edtType = null;
    target.tvFreight = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the view no
    // longer references it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relCategoryView.setOnClickListener(null);
    relCategoryView = null;
    relBrandView.setOnClickListener(null);
    relBrandView = null;
    relFreightView.setOnClickListener(null);
    relFreightView = null;
    relLabelView.setOnClickListener(null);
    relLabelView = null;
    recyAttrsView.setOnClickListener(null);
    recyAttrsView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
  }
}
