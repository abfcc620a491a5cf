/*
 * Connects the sign-up activity to its layout with ButterKnife. It stores three text fields, the
 * register button and the agreement checkbox in the activity. Debounced clicks on the register
 * button go to register. Only that one clickable view is kept, for unbind to detach. unbind clears
 * the fields and throws if called twice.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The register button, kept only so unbind can remove its listener.
   */
  private View view2131297324;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mRePassword = Utils.findRequiredViewAsType(source, R.id.re_password, "field 'mRePassword'", EditText.class);
    // A single lookup gives both the type-checked mRegister field and the view that receives the
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'register'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", TextView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // The checkbox is bound as a field only. No click handler is attached to it here.
    target.mUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'mUserProtocol'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mPassword = null;
    target.mRePassword = null;
    target.mRegister = null;
    target.mUserProtocol = null;

    // Removing the listener stops the button from referring back to the activity through the
    // anonymous class.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
