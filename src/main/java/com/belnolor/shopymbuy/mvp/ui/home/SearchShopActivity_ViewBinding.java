/*
 * Connects SearchShopActivity to its layout. The constructor looks up the list and text fields and
 * attaches click handlers that call doSearch and backActivity, and unbind reverses all of it. The
 * clicked views are kept in fields so unbind can remove their listeners.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  private View view2131296585;

  private View view2131296381;

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // The window's decor view is the lookup root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    // findRequiredView throws if the id is absent, so a layout without the search button fails at
    // bind time instead of on click.
    view = Utils.findRequiredView(source, R.id.search, "method 'doSearch'");
    view2131296585 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, avoiding duplicate searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backActivity'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopActivity target = this.target;
    // A second unbind hits this check because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchList = null;
    target.mSearchText = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
