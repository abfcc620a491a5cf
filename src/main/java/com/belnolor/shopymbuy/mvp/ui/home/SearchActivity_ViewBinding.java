/*
 * Butter Knife binding for SearchActivity. The constructor looks up six annotated views in the
 * activity's tree and attaches debouncing click listeners for six handlers, and unbind clears them
 * all again. Unlike the ProductShopActivity binding, the three keyboard icons here call the
 * changeKeyboard methods instead of opening another screen. The input field is bound only as a
 * field, with no click handler.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private SearchActivity target;

  private View view2131297425;

  private View view2131296585;

  private View view2131296381;

  private View view2131297414;

  private View view2131297413;

  private View view2131297412;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so the content view must be in place before the binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so all six views must
    // exist in activity_search.
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSearchHistoryNested = Utils.findRequiredViewAsType(source, R.id.search_history_nested, "field 'mSearchHistoryNested'", NestedScrollView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mSearchText'", EditText.class);
    target.mShopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mShopRefreshLayout'", ShopRefreshLayout.class);
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mSearchHistory'", TagFlowLayout.class);
    target.mSearchHot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'mSearchHot'", TagFlowLayout.class);
    // Uses the same literal resource id as the activity's scan annotation, so if either one
    // changes the other must follow.
    view = Utils.findRequiredView(source, 2131297425, "method 'scan'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    // The search button runs the same doSearch as the keyboard's search action.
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
    // These three bindings go to the keyboard switchers, which reuse the input field rather than
    // start a new activity.
    view = Utils.findRequiredView(source, R.id.iv_search_input, "method 'changeKeyboardNum'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeKeyboardNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_en, "method 'changeKeyboardEn'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeKeyboardEn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_cn, "method 'changeKeyboardCn'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeKeyboardCn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any code that still runs on the activity sees these view fields as null.
    target.mSearchList = null;
    target.mSearchHistoryNested = null;
    target.mSearchText = null;
    target.mShopRefreshLayout = null;
    target.mSearchHistory = null;
    target.mSearchHot = null;

    // Each listener is detached before its reference is dropped, so a late click cannot reach the
    // released activity.
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
  }
}
