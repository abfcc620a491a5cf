/*
 * Connects the password-reset activity to its layout with ButterKnife. It looks up four EditTexts
 * and two buttons under a root view and stores the text fields in the activity's fields. Debounced
 * clicks on the buttons go to sendMsg and submit. The two button views are kept here so unbind can
 * detach their listeners. unbind clears everything and may run only once per binding.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The send-code button, kept only so unbind can remove its listener.
   */
  private View view2131297436;

  private View view2131297514;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // The window's decor view is used as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in the error message.
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", EditText.class);
    target.mMsgCode = Utils.findRequiredViewAsType(source, R.id.msg_code, "field 'mMsgCode'", EditText.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'mNewPwd'", EditText.class);
    target.mNewRePwd = Utils.findRequiredViewAsType(source, R.id.new_re_pwd, "field 'mNewRePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
    view2131297436 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not send
    // sendMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserEmail = null;
    target.mMsgCode = null;
    target.mNewPwd = null;
    target.mNewRePwd = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
  }
}
