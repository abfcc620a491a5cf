/*
 * Connects the address form's views to AddAddressActivity's fields and routes taps on the country
 * and state views to selectCountry and selectState. The constructor looks each view up by id.
 * unbind clears every field and click listener, and it can run only once per binding.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Holds the country view so unbind can remove its click listener.
   */
  private View view2131297686;

  /**
   * Holds the state picker view so unbind can remove its click listener.
   */
  private View view2131297696;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Looks the views up in the activity's decor view, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", EditText.class);
    target.mUserTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'mUserTel'", EditText.class);
    // A required lookup throws if the id is absent from the layout, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.user_country, "field 'mAddressCountry' and method 'selectCountry'");
    target.mAddressCountry = Utils.castView(view, R.id.user_country, "field 'mAddressCountry'", TextView.class);
    view2131297686 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap opens the country dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_state_select, "field 'mAddressStateSelect' and method 'selectState'");
    target.mAddressStateSelect = Utils.castView(view, R.id.user_state_select, "field 'mAddressStateSelect'", TextView.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectState();
      }
    });
    target.mAddressZipCode = Utils.findRequiredViewAsType(source, R.id.user_zipcode, "field 'mAddressZipCode'", EditText.class);
    target.mAddressStateInput = Utils.findRequiredViewAsType(source, R.id.user_state_input, "field 'mAddressStateInput'", EditText.class);
    target.mAddressArea = Utils.findRequiredViewAsType(source, R.id.user_area, "field 'mAddressArea'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mAddress'", EditText.class);
    target.mAddress1 = Utils.findRequiredViewAsType(source, R.id.user_address_1, "field 'mAddress1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws, because the target reference is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserTel = null;
    target.mAddressCountry = null;
    target.mAddressStateSelect = null;
    target.mAddressZipCode = null;
    target.mAddressStateInput = null;
    target.mAddressArea = null;
    target.mAddress = null;
    target.mAddress1 = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
  }
}
