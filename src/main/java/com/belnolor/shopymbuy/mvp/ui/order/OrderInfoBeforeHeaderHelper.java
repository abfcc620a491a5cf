/*
 * Drives the header of the pre-purchase order screen: it shows either a prompt or a filled card
 * for the delivery address and for the order-for person, plus a pick-up switch that swaps the
 * address views for pick-up location, name and phone fields. The host fills the cards through the
 * setters and reads pick-up input through getName and getPhone. User taps go back to the host
 * through the listener interface. mHasAddress is the state shared between setAddressData and the
 * switch handler.
 */
package com.belnolor.shopymbuy.mvp.ui.order;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.utils.SPUtils;

public class OrderInfoBeforeHeaderHelper extends BaseViewHelper {

    private OrderBeforeBuyHeaderChooseListener mOrderBeforeBuyHeaderChooseListener;
    /**
     * Set true by setAddressData and never reset in this class. When pick-up is switched off, it
     * decides whether the address card or the address prompt comes back.
     */
    private boolean mHasAddress;

    @BindView(R.id.address_choose)
    TextView mAddressChoose;
    @BindView(R.id.order_for_choose)
    TextView mOrderForChoose;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.user_address_detail)
    TextView mUserAddressDetail;
    @BindView(R.id.textView6)
    TextView mTextView6;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.address_layer)
    ConstraintLayout mAddressLayer;
    @BindView(R.id.order_for_user_name)
    TextView mOrderForUserName;
    @BindView(R.id.order_for_user_phone)
    TextView mOrderForUserPhone;
    @BindView(R.id.order_for_layer)
    LinearLayout mOrderForLayer;

    @BindView(R.id.is_ziti)
    SwitchCompat mZitiSelect;
    @BindView(R.id.ziti_info_container)
    LinearLayout mZitiInfoContainer;
    @BindView(R.id.ziti_select)
    LinearLayout mZitiAddressSelect;
    @BindView(R.id.ziti_address_text)
    TextView mZitiAddressText;
    @BindView(R.id.ziti_name)
    EditText mZitiName;
    @BindView(R.id.ziti_phone)
    EditText mZitiPhone;

    /**
     * mZitiSelect and mZitiAddressSelect are used right after super(context), so the views must
     * already be bound by the time super returns.
     */
    public OrderInfoBeforeHeaderHelper(Context context) {
        super(context);
        // Checking pick-up hides the delivery address prompt and card and shows the pick-up
        // fields. Unchecking shows the address card if one was chosen, else the address prompt.
        // The listener hears the new state only after the views are updated.
        mZitiSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) { // 开自提
                mZitiInfoContainer.setVisibility(View.VISIBLE);
                mAddressChoose.setVisibility(View.GONE);
                mAddressLayer.setVisibility(View.GONE);
            } else {
                mZitiInfoContainer.setVisibility(View.GONE);
                mAddressChoose.setVisibility(mHasAddress ? View.GONE : View.VISIBLE);
                mAddressLayer.setVisibility(mHasAddress ? View.VISIBLE : View.GONE);
            }
            if (mOrderBeforeBuyHeaderChooseListener != null) {
                mOrderBeforeBuyHeaderChooseListener.chooseZiti(isChecked);
            }
        });
        // Only notifies the listener; a chosen location is shown later through
        // setChooseZitiAddress.
        mZitiAddressSelect.setOnClickListener(v -> {
            if (mOrderBeforeBuyHeaderChooseListener != null) {
                mOrderBeforeBuyHeaderChooseListener.openZitiAddress();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.view_order_info_before_buy_header;
    }

    @Override
    protected void initView() {

    }

    /**
     * Toggles only the order-for prompt; the filled order-for card keeps whatever visibility it
     * has.
     */
    public void setOrderUserInfoVisible(boolean isVisible) {
        mOrderForChoose.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps the prompt for the card; calling setOrderUserInfoVisible(true) afterwards would show
     * both at once.
     */
    public void setOrderForData(OrderForBean.DataBean d) {
        mOrderForChoose.setVisibility(View.GONE);
        mOrderForLayer.setVisibility(View.VISIBLE);
        mOrderForUserName.setText(d.name);
        mOrderForUserPhone.setText(d.tel);
    }

    public void setAddressData(AddressBean.DataBean d) {
        String id = d.getId();
        // The address id is saved under the key "id" before any view changes, so the id is stored
        // even if no header refresh follows.
        SPUtils.putString(mContext, "id", id);
        // Marks an address as chosen, so turning pick-up off later restores this card rather than
        // the prompt.
        mHasAddress = true;
        mAddressChoose.setVisibility(View.GONE);
        mAddressLayer.setVisibility(View.VISIBLE);
        mUserName.setText(d.name);
        mUserPhone.setText(d.tel);
        // Province, city and area are joined with no separator, then one space before the street,
        // e.g. "A", "B", "C", "12 Road" gives "ABC 12 Road".
        mUserAddressDetail.setText(d.province + d.city + d.area + " " + d.address);
    }

    /**
     * Serves both the address prompt and the filled card. The listener must be set before either
     * is tapped.
     */
    @OnClick({R.id.address_choose, R.id.address_layer})
    public void chooseAddress() {
        mOrderBeforeBuyHeaderChooseListener.chooseAddress();
    }

    @OnClick({R.id.order_for_layer, R.id.order_for_choose})
    public void orderForChoose() {
        mOrderBeforeBuyHeaderChooseListener.chooseOrderFor();
    }


    public void setChooseZitiAddress(String w) {
        mZitiAddressText.setText(w);
    }

    /**
     * Returns the pick-up name as typed, or "" when empty, whether or not pick-up is switched on.
     */
    public String getName() {
        return mZitiName.getText().toString();
    }
    public String getPhone() {
        return mZitiPhone.getText().toString();
    }

    public void setOrderBeforeBuyHeaderChooseListener(OrderBeforeBuyHeaderChooseListener c) {
        this.mOrderBeforeBuyHeaderChooseListener = c;
    }

    /**
     * chooseZiti receives the new switch state only after the header has already updated its own
     * views.
     */
    public interface OrderBeforeBuyHeaderChooseListener {
        void chooseAddress();

        void chooseOrderFor();

        void openZitiAddress();

        void chooseZiti(boolean isChecked);
    }

}
