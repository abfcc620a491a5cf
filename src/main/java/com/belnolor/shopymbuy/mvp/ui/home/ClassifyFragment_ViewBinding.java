/*
 * Connects ClassifyFragment to its inflated layout. Five view fields are looked up and assigned.
 * Six clickable views get listeners that call the fragment's search, msg, searchForEN,
 * searchForNum, searchForCN and scan methods. Each clickable view is kept in its own field so
 * unbind can detach its listener later. unbind reverses both steps and may run only once per
 * binding.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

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

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Clickable views saved by the constructor; unbind needs them to remove listeners, since the
   * fragment's own fields hold only the five non-clickable views.
   */
  private View view2131297407;

  private View view2131297112;

  private View view2131297413;

  private View view2131297414;

  private View view2131297412;

  private View view2131297425;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching field right after
    // each findRequiredView call.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change shows up at bind time rather than on first use.
    target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", WithStatusBarLinearLayout.class);
    target.mClassifyList = Utils.findRequiredViewAsType(source, R.id.classify_list, "field 'mClassifyList'", RecyclerView.class);
    target.mClassifyContent = Utils.findRequiredViewAsType(source, R.id.classify_content, "field 'mClassifyContent'", FrameLayout.class);
    target.mClassify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'mClassify'", LinearLayout.class);
    target.mClassifyMsgImg = Utils.findRequiredViewAsType(source, R.id.classify_msg_img, "field 'mClassifyMsgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    view2131297407 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not open the same screen twice; the other five listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "method 'msg'");
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_en, "method 'searchForEN'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForEN();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_num, "method 'searchForNum'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cn, "method 'searchForCN'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchForCN();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'scan'");
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch fields that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeTitle = null;
    target.mClassifyList = null;
    target.mClassifyContent = null;
    target.mClassify = null;
    target.mClassifyMsgImg = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment once it is unbound.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
