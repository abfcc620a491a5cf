/*
 * Ties ChangeEmailActivity's mEmail and mSubmit fields to the layout with ButterKnife and later
 * releases them. The short constructor searches the activity's decor view. The full constructor
 * looks up both views, keeps the submit view, and gives it a debounced listener that calls submit.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  private View mSubmitView;

  @UiThread
  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so the
    // layout must contain both ids.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    // The view is kept here so unbind can still detach the listener after the target's field has
    // been cleared.
    mSubmitView = view;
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
    ChangeEmailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mSubmit = null;

    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
