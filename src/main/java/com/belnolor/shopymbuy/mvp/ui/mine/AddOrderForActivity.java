/*
 * Shows a form for adding or editing an orderer with a name, phone and ID number, and passes the
 * entries to the injected presenter. As with the address screen, non-empty JSON in the intent
 * opens it in edit mode and fills the three fields from the parsed record. The submit item always
 * calls the presenter's submit, passing the record's id in edit mode or "" when adding.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.losg.library.utils.JsonUtils;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddOrderForContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddOrderForPresenter;

import javax.inject.Inject;

public class AddOrderForActivity extends ActivityEx implements AddOrderForContractor.IView {
    /**
     * Both toActivity overloads write this key and initChooseAddressInfo reads it. The JSON must
     * parse as an OrderForBean.DataBean.
     */
    private static final String INTENT_ADDRESS_JSON = "intent_address_json";
    @BindView(R.id.user_name)
    EditText mUserName;
    @BindView(R.id.user_tel)
    EditText mUserTel;
    @BindView(R.id.user_id_number)
    EditText mUserIdNumber;
    @Inject
    AddOrderForPresenter mAddOrderForPresenter;

    /**
     * Null in add mode. Otherwise it holds the parsed record, whose id is sent on submit.
     */
    private OrderForBean.DataBean mDataBean;

    public static void toActivity(Context context) {
        // Passes an empty string, which keeps the screen in add mode.
        toActivity(context, "");
    }

    public static void toActivity(Context context, String addressJson) {
        Intent intent = new Intent(context, AddOrderForActivity.class);
        intent.putExtra(INTENT_ADDRESS_JSON, addressJson);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("添加订购人");
        // Runs after the default title is set, so in edit mode its title replaces it.
        initChooseAddressInfo();

        // The view is bound before loading is called, so presenter callbacks have this activity as
        // their target.
        mAddOrderForPresenter.bingView(this);
        mAddOrderForPresenter.loading();

    }

    private void initChooseAddressInfo() {
        String addressJson = getIntent().getStringExtra(INTENT_ADDRESS_JSON);
        if (TextUtils.isEmpty(addressJson)) {
            return;
        }
        setTitle("修改订购人");
        mDataBean = JsonUtils.fromJson(addressJson, OrderForBean.DataBean.class);
        mUserName.setText(mDataBean.name);
        mUserTel.setText(mDataBean.tel);
        mUserIdNumber.setText(mDataBean.cardno);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_order_for;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuItem rightItem = menu.add(0, 0, 0, "提交");

        rightItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // A single presenter call covers both modes; an empty id marks a new orderer.
                mAddOrderForPresenter.submit(mDataBean == null ? "" : mDataBean.id, mUserName.getText().toString(), mUserTel.getText().toString(), mUserIdNumber.getText().toString());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
