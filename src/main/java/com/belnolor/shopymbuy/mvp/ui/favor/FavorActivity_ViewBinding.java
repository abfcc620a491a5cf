/*
 * Connects FavorActivity's fields and click handling to a view tree, and undoes that in unbind.
 * The constructor finds each required view and assigns it to the activity. For the back view and
 * the two search views it also keeps a reference and sets a debounced listener that calls
 * onViewClicked. unbind clears the activity fields, removes those listeners and drops the
 * references, and it may run only once per instance.
 */
package com.belnolor.shopymbuy.mvp.ui.favor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;

public class FavorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private FavorActivity target;

  private View view2131296381;

  private View view2131297427;

  private View view2131296585;

  @UiThread
  public FavorActivity_ViewBinding(FavorActivity target) {
    // Uses the window decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavorActivity_ViewBinding(final FavorActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type raises an exception naming the field, rather than
    // leaving it null.
    target.mFavorList = Utils.findRequiredViewAsType(source, R.id.favor_list, "field 'mFavorList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ShopRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_activity, "field 'backActivity' and method 'onViewClicked'");
    target.backActivity = Utils.castView(view, R.id.back_activity, "field 'backActivity'", ImageView.class);
    // Kept so unbind can remove the listener later.
    view2131296381 = view;
    // Passes the clicked view to onViewClicked, which switches on its id, so all three listeners
    // share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_search, "field 'doSearch' and method 'onViewClicked'");
    target.doSearch = Utils.castView(view, R.id.do_search, "field 'doSearch'", TextView.class);
    view2131296585 = view;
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
    FavorActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavorList = null;
    target.mRefreshLayout = null;
    target.backActivity = null;
    target.searchText = null;
    target.doSearch = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
