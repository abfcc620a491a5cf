/*
 * Binds the views of a ProductAttrChooseDialog layout to the dialog's fields, routes clicks on
 * four views to its methods, and undoes both in unbind. The constructor looks up each required
 * view under source, casts it, stores it on the target, and for each clickable view also keeps the
 * view here so unbind can detach its listener. Each click goes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind may run only once per
 * binding; a second call throws.
 */
package com.belnolor.shopymbuy.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ProductAttrChooseDialog_ViewBinding implements Unbinder {
  private ProductAttrChooseDialog target;

  private View view2131689861;

  private View view2131689862;

  private View view2131689866;

  private View view2131689867;

  @UiThread
  public ProductAttrChooseDialog_ViewBinding(ProductAttrChooseDialog target) {
    // The default source is the dialog window's decor view, so the dialog's content must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAttrChooseDialog_ViewBinding(final ProductAttrChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'mProductImg'", ImageView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPrice'", TextView.class);
    target.mProductAttrsStr = Utils.findRequiredViewAsType(source, R.id.product_attrs_str, "field 'mProductAttrsStr'", TextView.class);
    target.mProductPty = Utils.findRequiredViewAsType(source, R.id.product_pty, "field 'mProductPty'", TextView.class);
    // Found and cast in two steps because the same view also gets a click listener; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.add_cart, "field 'mAddCart' and method 'addCart'");
    target.mAddCart = Utils.castView(view, R.id.add_cart, "field 'mAddCart'", TextView.class);
    // Kept only so unbind can remove this view's listener.
    view2131689861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'mBuyNow' and method 'buyNow'");
    target.mBuyNow = Utils.castView(view, R.id.buy_now, "field 'mBuyNow'", TextView.class);
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
    target.mNoQty = Utils.findRequiredViewAsType(source, R.id.no_qty, "field 'mNoQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_signal, "field 'mShowSignal' and method 'showSignal'");
    target.mShowSignal = Utils.castView(view, R.id.show_signal, "field 'mShowSignal'", TextView.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignal();
      }
    });
    target.mProductAttrsLayer = Utils.findRequiredViewAsType(source, R.id.product_attrs_layer, "field 'mProductAttrsLayer'", LinearLayout.class);
    // This view only gets a listener and is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.close_attr, "method 'close'");
    view2131689867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAttrChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so any later unbind call hits the check above and throws.
    this.target = null;

    target.mProductImg = null;
    target.mProductPrice = null;
    target.mProductAttrsStr = null;
    target.mProductPty = null;
    target.mAddCart = null;
    target.mBuyNow = null;
    target.mNoQty = null;
    target.mShowSignal = null;
    target.mProductAttrsLayer = null;

    // Removing the listeners drops each anonymous listener's hold on the dialog, so the views no
    // longer reach it.
    view2131689861.setOnClickListener(null);
    view2131689861 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689867.setOnClickListener(null);
    view2131689867 = null;
  }
}
