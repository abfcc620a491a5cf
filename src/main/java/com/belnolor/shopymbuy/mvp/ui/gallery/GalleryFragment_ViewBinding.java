/*
 * Attaches click handlers for three search views to a GalleryFragment without storing any fields
 * on it. Each view found under source gets a debounced listener that calls searchForNum,
 * searchForCN or searchForEN. The views are kept so unbind can detach the listeners. There is no
 * one-argument constructor, so the caller must pass the root view.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public final class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  private View view2131297414;

  private View view2131297412;

  private View view2131297413;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    // The view is required; if it is absent, binding fails with an exception that names the
    // method.
    view = Utils.findRequiredView(source, R.id.search_for_num, "method 'searchForNum'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_for_cn, "method 'searchForCN'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForCN();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_for_en, "method 'searchForEN'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForEN();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws; after the first call the three stored views no longer
    // have listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
