/*
 * Binds LoadingActivity's mLoadingImg to the view with id loading_img. That view is looked up in
 * the window's decor view unless a source view is passed. unbind clears the field, and a second
 * unbind throws IllegalStateException because target is nulled on the first.
 */
package com.belnolor.shopymbuy.mvp.ui.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    target.mLoadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'mLoadingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingImg = null;
  }
}
