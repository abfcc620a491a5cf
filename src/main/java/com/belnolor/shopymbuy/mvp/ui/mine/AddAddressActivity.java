/*
 * Shows a form for creating or editing a shipping address and hands the entered values to the
 * injected presenter. A launcher passes address JSON in the intent; when it is non-empty, the
 * fields are filled from the parsed record and the submit item calls submit with that record's id,
 * otherwise it calls addAddress. The presenter reports through this view's callbacks: country and
 * state lists are stored in fields and turned into dialog entries only when the matching view is
 * tapped. The chosen country decides whether the state comes from a picker or is typed, and the
 * picker copies its choice into the typed field, which is the one that gets submitted.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.JsonUtils;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.domain.AddressData;
import com.belnolor.shopymbuy.domain.ReceiveCountryBean;
import com.belnolor.shopymbuy.domain.ReceiveStateBean;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddAddressContractor;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.mvp.model.mine.AddressSplitBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddAddressPresenter;
import com.belnolor.shopymbuy.widget.dialog.ProductCategoryDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAddressActivity extends ActivityEx implements AddAddressContractor.IView {
    /**
     * Extra key written by both toActivity overloads and read by initChooseAddressInfo; an empty
     * or missing value keeps the screen in add mode.
     */
    private static final String INTENT_ADDRESS_JSON = "intent_address_json";
    @BindView(R.id.user_name)
    EditText mUserName;
    @BindView(R.id.user_tel)
    EditText mUserTel;
    @BindView(R.id.user_country)
    TextView mAddressCountry;
    @BindView(R.id.user_state_select)
    TextView mAddressStateSelect;
    @BindView(R.id.user_zipcode)
    EditText mAddressZipCode;
    @BindView(R.id.user_state_input)
    EditText mAddressStateInput;
    @BindView(R.id.user_area)
    EditText mAddressArea;
    @BindView(R.id.user_address)
    EditText mAddress;
    @BindView(R.id.user_address_1)
    EditText mAddress1;
    @Inject
    AddAddressPresenter mAddAddressPresenter;

    /**
     * Stays null in add mode. In edit mode it holds the record parsed from the intent, and its
     * nullness picks addAddress or submit when the submit item is tapped.
     */
    private AddressBean.DataBean mDataBean;
    /**
     * Province, city and area names are filled from the edit record or from setAddressInfo, which
     * joins them into the area text.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private String mStreetName;
    private String mNegativeImgPath;
    private String mPositiveImgPath;

    /**
     * Passes an empty string, which initChooseAddressInfo treats as add mode.
     */
    public static void toActivity(Context context) {
        toActivity(context, "");
    }

    /**
     * addressJson must parse as an AddressBean.DataBean to open the screen in edit mode.
     */
    public static void toActivity(Context context, String addressJson) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra(INTENT_ADDRESS_JSON, addressJson);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // initChooseAddressInfo needs the bound views, so it runs after super.initView. It also
        // runs after the default title is set, so the edit title replaces it.
        super.initView();

        setTitle("添加收货地址");
        initChooseAddressInfo();

        // Binding comes before loading, so any IView callback the presenter makes, such as
        // showCountry, showState or setAddressInfo, reaches this activity.
        mAddAddressPresenter.bingView(this);
        mAddAddressPresenter.loading();
        mCountryDialog = new ProductCategoryDialog(this);
        mCountryDialog.setBusinessDialogListener(new ProductCategoryDialog.BusinessDialogListener() {
            @Override
            public void onItemClick(String productCategoryBeanTitle, String productCategoryBeanValue) {
            }

            // content has the form "countryId:countryCode"
            @Override
            public void onAddressItemClick(String title, String content) {
                // For a content of "12:US", the id becomes "12" and the code becomes "US".
                currentCountryId = content.split(":")[0];
                currentCountryCode = content.split(":")[1];
                mAddressCountry.setText(title);
                // This branch checks the country code. The prefill in initChooseAddressInfo checks
                // the country name "United States" instead.
                if (currentCountryCode.equals("US")) {
                    mAddressStateSelect.setVisibility(View.VISIBLE);
                    mAddressStateInput.setVisibility(View.GONE);
                } else {
                    mAddressStateSelect.setVisibility(View.GONE);
                    mAddressStateInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBrandItemClick(String productCategoryBeanTitle, String productCategoryBeanValue) {
            }

        });
        // A picked state is written to both views, so the hidden text field still holds it.
        // Submission reads only mAddressStateInput.
        mStateDialog = new ProductCategoryDialog(this);
        mStateDialog.setBusinessDialogListener(new ProductCategoryDialog.BusinessDialogListener() {
            @Override
            public void onItemClick(String productCategoryBeanTitle, String productCategoryBeanValue) {
            }

            @Override
            public void onAddressItemClick(String title, String content) {
                mAddressStateSelect.setText(title);
                mAddressStateInput.setText(title);
            }

            @Override
            public void onBrandItemClick(String productCategoryBeanTitle, String productCategoryBeanValue) {
            }

        });
    }

    /**
     * Prefills the form when the intent carries address JSON. It returns early in add mode, which
     * leaves mDataBean null.
     */
    private void initChooseAddressInfo() {
        String addressJson = getIntent().getStringExtra(INTENT_ADDRESS_JSON);
        if (TextUtils.isEmpty(addressJson)) {
            return;
        }
        setTitle("修改收货地址");
        mDataBean = JsonUtils.fromJson(addressJson, AddressBean.DataBean.class);
        mUserName.setText(mDataBean.name);
        mUserTel.setText(mDataBean.tel);
        // The area text comes straight from the record's area value, while the province and city
        // are only kept in fields.
        mAddressArea.setText(mDataBean.area);
        mProvinceName = mDataBean.province;
        mCityName = mDataBean.city;
        mAreaName = mDataBean.area;
        mNegativeImgPath = mDataBean.card2;
        mPositiveImgPath = mDataBean.card1;

        mAddress.setText(mDataBean.address);
        mAddress1.setText(mDataBean.address1);
        mAddressZipCode.setText(mDataBean.postcode);
        mAddressCountry.setText(mDataBean.country);
        // The same visibility rule as the country dialog: the state picker is shown for the United
        // States and the text input for every other country.
        if (mDataBean.country.equals("United States")) {
            mAddressStateSelect.setVisibility(View.VISIBLE);
            mAddressStateInput.setVisibility(View.GONE);
        } else {
            mAddressStateSelect.setVisibility(View.GONE);
            mAddressStateInput.setVisibility(View.VISIBLE);
        }
        // The record's city value is shown as the state in both views, so either one shows the
        // same text whichever is visible.
        mAddressStateInput.setText(mDataBean.city);
        mAddressStateSelect.setText(mDataBean.city);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item id 0 is the one onOptionsItemSelected handles in case 0.
        MenuItem rightItem = menu.add(0, 0, 0, "提交");

        rightItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // A null record means add mode. Otherwise the record's id goes to submit so the
                // presenter updates that address.
                if (mDataBean == null) {
                    mAddAddressPresenter.addAddress(mUserName.getText().toString(), mUserTel.getText().toString(), mAddressCountry.getText().toString(), mAddressStateInput.getText().toString(), mAddressArea.getText().toString(), mAddress.getText().toString(), mAddress1.getText().toString(), mAddressZipCode.getText().toString());
                } else {
                    mAddAddressPresenter.submit(mDataBean == null ? "" : mDataBean.id, mUserName.getText().toString(), mUserTel.getText().toString(), mAddressCountry.getText().toString(), mAddressStateInput.getText().toString(), mAddressArea.getText().toString(), mAddress.getText().toString(), mAddress1.getText().toString(), mAddressZipCode.getText().toString(), mAddressZipCode.getText().toString());
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setAddressInfo(AddressSplitBean mData) {
        // Joins province, city and district with no separator and drops empty parts. For example,
        // "Guangdong", "" and "Nanshan" give "GuangdongNanshan". If all three parts are empty, the
        // area is set to "".
        mProvinceName = TextUtils.isEmpty(mData.data.province) ? "" : mData.data.province;
        String street = mData.data.address;
        mCityName = TextUtils.isEmpty(mData.data.city) ? "" : mData.data.city;
        mAreaName = mData.data.district;

        String areaName = (TextUtils.isEmpty(mProvinceName) ? "" : mProvinceName) + (TextUtils.isEmpty(mCityName) ? "" : mCityName) + (TextUtils.isEmpty(mAreaName) ? "" : mAreaName);
        mAddressArea.setText(TextUtils.isEmpty(areaName) ? "" : areaName);

        // Empty or null name and phone values become "", so the fields are cleared rather than
        // left unchanged.
        mUserName.setText(TextUtils.isEmpty(mData.data.name) ? "" : mData.data.name);
        mUserTel.setText(TextUtils.isEmpty(mData.data.tel) ? "" : mData.data.tel);
    }

    /**
     * Stays null until showCountry runs, and selectCountry returns early while it is null.
     */
    private List<ReceiveCountryBean> mCountries;

    private ProductCategoryDialog mCountryDialog;
    private ProductCategoryDialog mStateDialog;

    @OnClick(R.id.user_country)
    public void selectCountry() {

        // Each country entry uses the English name as its title and "countryId:code" as its
        // content, which the country listener splits on ":".
        ArrayList<AddressData> result = new ArrayList<>();

        // The list comes only from showCountry, so tapping before the presenter delivers it shows
        // nothing.
        if (mCountries == null) {
            return;
        }
        for (ReceiveCountryBean countryBean : mCountries) {
            result.add(new AddressData(countryBean.getName_english(), countryBean.getCountry_id() + ":" + countryBean.getCode()));
        }
        mCountryDialog.showAddress(result);
    }

    /**
     * Both start as "" and are set only by the country dialog. The code is what chooses the state
     * picker or the text input.
     */
    private String currentCountryId = "";
    private String currentCountryCode = "";


    @OnClick(R.id.user_state_select)
    public void selectState() {

        ArrayList<AddressData> result = new ArrayList<>();

        // The list comes only from showState, so tapping before it arrives shows nothing. The
        // state listener uses only the title, not the iso code passed here.
        if (mStates == null) {
            return;
        }
        for (ReceiveStateBean stateBean : mStates) {
            // Each state entry uses the state name as its title and its iso code as its content.
            result.add(new AddressData(stateBean.getName(), stateBean.getIsocode()));
        }
        mStateDialog.showAddress(result);
    }

    @Override
    public void showCountry(List<ReceiveCountryBean> mCountries) {
        // Only stored here; the dialog entries are rebuilt from this list each time the country
        // view is tapped.
        this.mCountries = mCountries;
    }

    private List<ReceiveStateBean> mStates;

    @Override
    public void showState(List<ReceiveStateBean> receiveStateBeans) {
        // Only stored here; a later delivery replaces the list that selectState shows.
        this.mStates = receiveStateBeans;
    }
}
