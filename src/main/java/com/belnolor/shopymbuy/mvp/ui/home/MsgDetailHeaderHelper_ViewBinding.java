/*
 * Binds MsgDetailHeaderHelper's five header views by id under a given source view, and clears them
 * again in unbind. Unlike the activity bindings there are no click listeners to manage.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class MsgDetailHeaderHelper_ViewBinding implements Unbinder {
  private MsgDetailHeaderHelper target;

  /**
   * A source view is always required, because the helper has no window to look views up from.
   */
  @UiThread
  public MsgDetailHeaderHelper_ViewBinding(MsgDetailHeaderHelper target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailHeaderHelper target = this.target;
    // Repeat unbind calls throw here, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUserName = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
