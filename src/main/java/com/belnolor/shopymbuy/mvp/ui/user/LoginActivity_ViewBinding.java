/*
 * Connects the login activity to its layout with ButterKnife. It stores the username and password
 * fields, the login button and the agreement checkbox in the activity. Debounced clicks on the
 * login, register and forgot-password views go to login, regiter and forgetPwd. Those three
 * clickable views are kept here so unbind can remove their listeners later. unbind nulls the
 * activity's fields and may be called only once.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The login view, kept only so unbind can remove its listener.
   */
  private View view2131297060;

  /**
   * The register view, kept only so unbind can remove its listener.
   */
  private View view2131297324;

  /**
   * The forgot-password view, kept only so unbind can remove its listener.
   */
  private View view2131296672;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // One lookup serves both uses: the same view becomes the mLogin field, through the
    // type-checked castView, and the click target.
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'login'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The checkbox is bound as a field only. Its own clicks are not sent to any activity method.
    target.mUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'mUserProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'regiter'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'forgetPwd'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mPassword = null;
    target.mLogin = null;
    target.mUserProtocol = null;

    // Each listener is removed before its reference is dropped, so these views stop pointing back
    // at the activity.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
