/*
 * Butter Knife binding for ProductShopActivity. The constructor looks up the two annotated fields
 * and seven clickable views in the activity's view tree, then attaches debouncing click listeners
 * that call the activity's handlers. unbind undoes all of this. Each clickable view is kept in its
 * own field so unbind can later detach its listener, and unbind may run only once per binding.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.TabLayout.TabLayout;

public class ProductShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so the listeners and unbind can reach it; unbind sets it to null, which
   * marks the binding as cleared.
   */
  private ProductShopActivity target;

  private View view2131297427;

  private View view2131296585;

  private View view2131296381;

  private View view2131297425;

  private View view2131297414;

  private View view2131297412;

  private View view2131297413;

  @UiThread
  public ProductShopActivity_ViewBinding(ProductShopActivity target) {
    // With no source view given, the lookup searches the activity's window decor view, so the
    // layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductShopActivity_ViewBinding(final ProductShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view has another
    // type, so a layout without these views fails here rather than later.
    target.mTabLayer = Utils.findRequiredViewAsType(source, R.id.tab_layer, "field 'mTabLayer'", TabLayout.class);
    target.mProductPage = Utils.findRequiredViewAsType(source, R.id.product_page, "field 'mProductPage'", ViewPager.class);
    // et_search_input and berlin_sans_normal both go to doSearch, matching the two ids in the
    // activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.et_search_input, "method 'doSearch'");
    view2131297427 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls doSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.berlin_sans_normal, "method 'doSearch'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_activity, "method 'backActivity'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // This lookup uses the same literal resource id as the activity's scan annotation, so the two
    // must change together.
    view = Utils.findRequiredView(source, 2131297425, "method 'scan'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_input, "method 'searchForNum'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_cn, "method 'searchForCN'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForCN();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_en, "method 'searchForEN'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForEN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductShopActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references after unbinding.
    target.mTabLayer = null;
    target.mProductPage = null;

    // Each listener is removed before its field is cleared, so these views stop calling into the
    // released activity.
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
