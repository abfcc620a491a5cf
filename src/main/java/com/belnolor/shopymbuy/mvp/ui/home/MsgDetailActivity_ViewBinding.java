/*
 * Binds MsgDetailActivity's list, reply box, reply button and reply layer to views found by id.
 * Clicks on the reply button call reply(). unbind nulls the four fields and detaches the one
 * listener, and it may run only once.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  private View replyClickView;

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMsgList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mMsgList'", RecyclerView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'mReplyContent'", EditText.class);
    // The reply button is looked up once, cast into mReply, and kept in replyClickView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.reply, "field 'mReply' and method 'reply'");
    target.mReply = Utils.castView(view, R.id.reply, "field 'mReply'", TextView.class);
    replyClickView = view;
    // The debouncing listener drops quick repeat taps, so one burst of taps sends at most one
    // reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    target.mRelyLayer = Utils.findRequiredViewAsType(source, R.id.reply_layer, "field 'mRelyLayer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailActivity target = this.target;
    // Repeat calls throw, because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgList = null;
    target.mReplyContent = null;
    target.mReply = null;
    target.mRelyLayer = null;

    replyClickView.setOnClickListener(null);
    replyClickView = null;
  }
}
