/*
 * Binds MsgActivity's view fields to the views found by id under a source view, and routes clicks
 * on seven of them to onViewClicked. Each clickable view is also kept here so that unbind can
 * detach its listener. unbind then nulls the target's fields, and it may run only once per
 * binding.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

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

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private MsgActivity target;

  /**
   * One field per clickable view, kept so unbind can remove the listener that refers to the
   * target.
   */
  private View backActivityClickView;

  private View searchTextClickView;

  private View searchNumClickView;

  private View searchEnClickView;

  private View searchCnClickView;

  private View searchScanClickView;

  private View doSearchClickView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error that names the field when the id is absent or the view
    // has the wrong type.
    target.mMsgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mMsgList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ShopRefreshLayout.class);
    // The click view is found once, cast into the field, and stored, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.back_activity, "field 'backActivity' and method 'onViewClicked'");
    target.backActivity = Utils.castView(view, R.id.back_activity, "field 'backActivity'", ImageView.class);
    backActivityClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    searchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_change_keyboard_num, "field 'searchChangeKeyboardNum' and method 'onViewClicked'");
    target.searchChangeKeyboardNum = Utils.castView(view, R.id.search_change_keyboard_num, "field 'searchChangeKeyboardNum'", ImageView.class);
    searchNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_change_keyboard_en, "field 'searchChangeKeyboardEn' and method 'onViewClicked'");
    target.searchChangeKeyboardEn = Utils.castView(view, R.id.search_change_keyboard_en, "field 'searchChangeKeyboardEn'", ImageView.class);
    searchEnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_change_keyboard_cn, "field 'searchChangeKeyboardCn' and method 'onViewClicked'");
    target.searchChangeKeyboardCn = Utils.castView(view, R.id.search_change_keyboard_cn, "field 'searchChangeKeyboardCn'", ImageView.class);
    searchCnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_scan, "field 'searchScan' and method 'onViewClicked'");
    target.searchScan = Utils.castView(view, R.id.search_scan, "field 'searchScan'", ImageView.class);
    searchScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.do_search, "field 'doSearch' and method 'onViewClicked'");
    target.doSearch = Utils.castView(view, R.id.do_search, "field 'doSearch'", TextView.class);
    doSearchClickView = view;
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
    MsgActivity target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else is released, so any later unbind call is caught by the check
    // above.
    this.target = null;

    target.mMsgList = null;
    target.mRefreshLayout = null;
    target.backActivity = null;
    target.searchText = null;
    target.searchChangeKeyboardNum = null;
    target.searchChangeKeyboardEn = null;
    target.searchChangeKeyboardCn = null;
    target.searchScan = null;
    target.doSearch = null;

    // The listeners are removed because their anonymous classes hold the activity. Without this
    // the views would keep it reachable after unbind.
    backActivityClickView.setOnClickListener(null);
    backActivityClickView = null;
    searchTextClickView.setOnClickListener(null);
    searchTextClickView = null;
    searchNumClickView.setOnClickListener(null);
    searchNumClickView = null;
    searchEnClickView.setOnClickListener(null);
    searchEnClickView = null;
    searchCnClickView.setOnClickListener(null);
    searchCnClickView = null;
    searchScanClickView.setOnClickListener(null);
    searchScanClickView = null;
    doSearchClickView.setOnClickListener(null);
    doSearchClickView = null;
  }
}
