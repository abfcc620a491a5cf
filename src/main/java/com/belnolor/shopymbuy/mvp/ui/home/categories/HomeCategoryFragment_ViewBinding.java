/*
 * Binds a single click target, item_catory_more, to HomeCategoryFragment.showMoreCategory through
 * a debouncing listener. No view fields are assigned. unbind only detaches that listener, and it
 * throws if called a second time.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public final class HomeCategoryFragment_ViewBinding implements Unbinder {
  private HomeCategoryFragment target;

  private View moreView;

  @UiThread
  public HomeCategoryFragment_ViewBinding(final HomeCategoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_catory_more, "method 'showMoreCategory'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreCategory();
      }
    });
  }

  @Override
  public void unbind() {
    HomeCategoryFragment target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
