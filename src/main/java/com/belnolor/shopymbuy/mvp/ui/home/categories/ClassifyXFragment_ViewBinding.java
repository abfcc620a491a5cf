/*
 * Butter Knife binding that finds the fragment's five annotated views in the inflated layout and
 * assigns them to its fields. It also routes clicks on six more views to the matching fragment
 * methods. The constructor runs once per inflated view hierarchy. unbind reverses the binding by
 * clearing the fields and detaching the listeners, and it may run only once. The six View fields
 * are kept only so that unbind can reach those views again.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.WithStatusBarLinearLayout;

public class ClassifyXFragment_ViewBinding implements Unbinder {
  private ClassifyXFragment target;

  private View searchView;
  private View msgView;
  private View scanView;
  private View searchNumView;
  private View searchCnView;
  private View searchEnView;

  @UiThread
  public ClassifyXFragment_ViewBinding(final ClassifyXFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted text names the field in that message.
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", WithStatusBarLinearLayout.class);
    target.mClassifyList = Utils.findRequiredViewAsType(source, R.id.classify_list, "field 'mClassifyList'", RecyclerView.class);
    target.mClassifyContent = Utils.findRequiredViewAsType(source, R.id.classify_content, "field 'mClassifyContent'", FrameLayout.class);
    target.mClassify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'mClassify'", LinearLayout.class);
    target.mClassifyMsgImg = Utils.findRequiredViewAsType(source, R.id.classify_msg_img, "field 'mClassifyMsgImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    searchView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // reset posted to the main thread has run. A quick double tap therefore calls search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'msg'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_num, "method 'searchForNum'");
    searchNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cn, "method 'searchForCN'");
    searchCnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForCN();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_en, "method 'searchForEN'");
    searchEnView = view;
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
    ClassifyXFragment target = this.target;
    // target is cleared first, so a second unbind hits this check and throws instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a hierarchy that is being torn
    // down.
    target.mHomeTitle = null;
    target.mClassifyList = null;
    target.mClassifyContent = null;
    target.mClassify = null;
    target.mClassifyMsgImg = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    searchNumView.setOnClickListener(null);
    searchNumView = null;
    searchCnView.setOnClickListener(null);
    searchCnView = null;
    searchEnView.setOnClickListener(null);
    searchEnView = null;
  }
}
