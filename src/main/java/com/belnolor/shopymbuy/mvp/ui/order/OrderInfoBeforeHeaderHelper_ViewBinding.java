/*
 * Connects the helper to its inflated layout. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the helper. It also attaches debounced click
 * listeners to four views: two route to chooseAddress and two to orderForChoose. Those four views
 * are also kept in this object's own fields. unbind reverses this once: it drops the helper
 * reference, nulls every bound field, then detaches the click listeners through the kept views.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class OrderInfoBeforeHeaderHelper_ViewBinding implements Unbinder {
  private OrderInfoBeforeHeaderHelper target;

  private View addressChooseView;
  private View orderForChooseView;
  private View addressLayerView;
  private View orderForLayerView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, and
   * castView throws if the view is not the field's type. The quoted text names the field and
   * method in that error message.
   */
  @UiThread
  public OrderInfoBeforeHeaderHelper_ViewBinding(final OrderInfoBeforeHeaderHelper target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.address_choose, "field 'mAddressChoose' and method 'chooseAddress'");
    target.mAddressChoose = Utils.castView(view, R.id.address_choose, "field 'mAddressChoose'", TextView.class);
    // Kept here because unbind clears the helper's fields before removing listeners, so it needs
    // its own handle to each clickable view.
    addressChooseView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession after one it has
    // accepted, so a fast double tap reaches chooseAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_for_choose, "field 'mOrderForChoose' and method 'orderForChoose'");
    target.mOrderForChoose = Utils.castView(view, R.id.order_for_choose, "field 'mOrderForChoose'", TextView.class);
    orderForChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderForChoose();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.user_address_detail, "field 'mUserAddressDetail'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    // The filled address card shares the chooseAddress handler with the prompt, so tapping either
    // leads to the same choice.
    view = Utils.findRequiredView(source, R.id.address_layer, "field 'mAddressLayer' and method 'chooseAddress'");
    target.mAddressLayer = Utils.castView(view, R.id.address_layer, "field 'mAddressLayer'", ConstraintLayout.class);
    addressLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAddress();
      }
    });
    target.mOrderForUserName = Utils.findRequiredViewAsType(source, R.id.order_for_user_name, "field 'mOrderForUserName'", TextView.class);
    target.mOrderForUserPhone = Utils.findRequiredViewAsType(source, R.id.order_for_user_phone, "field 'mOrderForUserPhone'", TextView.class);
    // Likewise, the order-for card and the order-for prompt both route to orderForChoose.
    view = Utils.findRequiredView(source, R.id.order_for_layer, "field 'mOrderForLayer' and method 'orderForChoose'");
    target.mOrderForLayer = Utils.castView(view, R.id.order_for_layer, "field 'mOrderForLayer'", LinearLayout.class);
    orderForLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderForChoose();
      }
    });
    // The pick-up views get no listeners here; the helper's constructor attaches its own switch
    // and row listeners.
    target.mZitiSelect = Utils.findRequiredViewAsType(source, R.id.is_ziti, "field 'mZitiSelect'", SwitchCompat.class);
    target.mZitiInfoContainer = Utils.findRequiredViewAsType(source, R.id.ziti_info_container, "field 'mZitiInfoContainer'", LinearLayout.class);
    target.mZitiAddressSelect = Utils.findRequiredViewAsType(source, R.id.ziti_select, "field 'mZitiAddressSelect'", LinearLayout.class);
    target.mZitiAddressText = Utils.findRequiredViewAsType(source, R.id.ziti_address_text, "field 'mZitiAddressText'", TextView.class);
    target.mZitiName = Utils.findRequiredViewAsType(source, R.id.ziti_name, "field 'mZitiName'", EditText.class);
    target.mZitiPhone = Utils.findRequiredViewAsType(source, R.id.ziti_phone, "field 'mZitiPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoBeforeHeaderHelper target = this.target;
    // The helper reference acts as a once-only flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the helper's view fields are null, so the helper's view-touching methods must
    // not be called after unbind.
    target.mAddressChoose = null;
    target.mOrderForChoose = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mUserAddressDetail = null;
    target.mTextView6 = null;
    target.mImageView2 = null;
    target.mAddressLayer = null;
    target.mOrderForUserName = null;
    target.mOrderForUserPhone = null;
    target.mOrderForLayer = null;
    target.mZitiSelect = null;
    target.mZitiInfoContainer = null;
    target.mZitiAddressSelect = null;
    target.mZitiAddressText = null;
    target.mZitiName = null;
    target.mZitiPhone = null;

    // The anonymous debounced listeners capture the helper, so removing them means the views no
    // longer hold a path back to it.
    addressChooseView.setOnClickListener(null);
    addressChooseView = null;
    orderForChooseView.setOnClickListener(null);
    orderForChooseView = null;
    addressLayerView.setOnClickListener(null);
    addressLayerView = null;
    orderForLayerView.setOnClickListener(null);
    orderForLayerView = null;
  }
}
