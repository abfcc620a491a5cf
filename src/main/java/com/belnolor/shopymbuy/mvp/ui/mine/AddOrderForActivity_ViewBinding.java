/*
 * Looks up the name, phone and ID number fields of AddOrderForActivity by id and assigns them.
 * unbind nulls those fields and can run only once per binding.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class AddOrderForActivity_ViewBinding implements Unbinder {
  private AddOrderForActivity target;

  @UiThread
  public AddOrderForActivity_ViewBinding(AddOrderForActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderForActivity_ViewBinding(AddOrderForActivity target, View source) {
    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.mUserTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'mUserTel'", EditText.class);
    target.mUserIdNumber = Utils.findRequiredViewAsType(source, R.id.user_id_number, "field 'mUserIdNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderForActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserTel = null;
    target.mUserIdNumber = null;
  }
}
