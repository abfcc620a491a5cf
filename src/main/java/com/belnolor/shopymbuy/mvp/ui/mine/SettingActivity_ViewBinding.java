/*
 * Binds SettingActivity's layout views to its fields and click methods. The two-argument
 * constructor looks up each required view, failing if it is missing or of the wrong type, and
 * assigns the activity fields. It then attaches debounced click listeners that forward to the
 * activity's handler methods and keeps each clicked view in a field. unbind undoes this once: it
 * nulls the activity fields, detaches every listener and drops the target, so a second call
 * throws.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these fields holds one clicked view, so that unbind can remove its listener later.
   */
  private View view2131297685;

  private View view2131297688;

  private View view2131297691;

  private View view2131297179;

  private View view2131297276;

  private View view2131297439;

  private View view2131296630;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    // exit_user is both a field and a click target, so it is looked up once as a View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.exit_user, "field 'mExitUser' and method 'exitUser'");
    target.mExitUser = Utils.castView(view, R.id.exit_user, "field 'mExitUser'", TextView.class);
    view2131296630 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives right after the first,
    // so a handler is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitUser();
      }
    });
    // The protocol view is bound only as a field; its click listener is set in the activity's
    // initView.
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.setting_protocol, "field 'mProtocol'", TextView.class);
    // The *_layer rows and the other click-only views have no activity fields, only a stored view
    // and a listener.
    view = Utils.findRequiredView(source, R.id.user_avatar_layer, "method 'chooseAvatarLayer'");
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAvatarLayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_email_layer, "method 'changeUserEmail'");
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_layer, "method 'changeUserName'");
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number_layer, "method 'changePhoneNumber'");
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd, "method 'changePwd'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_black_list, "method 'blackList'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserEmail = null;
    target.mPhoneNumber = null;
    target.mExitUser = null;
    target.mProtocol = null;

    // Removing the listeners stops the views from keeping references to the unbound activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
  }
}
