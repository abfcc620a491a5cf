/*
 * Binds the grid RecyclerView of ClassifyDetailFragment from its inflated view and clears it again
 * on unbind. The constructor fails when the view is missing or is not a RecyclerView. unbind nulls
 * the target first, so a second unbind throws instead of running twice.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ClassifyDetailFragment_ViewBinding implements Unbinder {
  private ClassifyDetailFragment target;

  @UiThread
  public ClassifyDetailFragment_ViewBinding(ClassifyDetailFragment target, View source) {
    this.target = target;

    target.mClassifyDetail = Utils.findRequiredViewAsType(source, R.id.classify_detail, "field 'mClassifyDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassifyDetail = null;
  }
}
