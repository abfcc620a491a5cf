/*
 * Assigns the dialog's RecyclerView field from the product_category_list view and wires the
 * cate_close and cate_pre views to cancel and pre through debounced click listeners. unbind clears
 * that field as well as both listeners, so the dialog must not use mCategoriesView afterwards.
 */
package com.belnolor.shopymbuy.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ProductCategoryDialog_ViewBinding implements Unbinder {
  private ProductCategoryDialog target;

  private View view2131296462;

  private View view2131296463;

  @UiThread
  public ProductCategoryDialog_ViewBinding(ProductCategoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCategoryDialog_ViewBinding(final ProductCategoryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.mCategoriesView = Utils.findRequiredViewAsType(source, R.id.product_category_list, "field 'mCategoriesView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cate_close, "method 'cancel'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cate_pre, "method 'pre'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pre();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be nulled while the local still reaches the
    // dialog whose mCategoriesView must be cleared; a null copy means unbind already ran.
    ProductCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoriesView = null;

    // Removing the listeners releases the anonymous classes that captured the dialog.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
