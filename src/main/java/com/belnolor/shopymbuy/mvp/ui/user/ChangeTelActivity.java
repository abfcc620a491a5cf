/*
 * Shows a phone number entry screen and sends the input to ChangeTelPresenter. toActivity starts
 * it with a plain Intent, and inject lets the activity component set mChangeTelPresenter. initView
 * titles the screen, binds this view and starts loading, and a submit tap forwards the typed
 * number.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeTelContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeTelPresenter;

import javax.inject.Inject;

/**
 * 手机号修改
 *
 */

public class ChangeTelActivity extends ActivityEx implements ChangeTelContractor.IView {
    @Inject
    ChangeTelPresenter mChangeTelPresenter;

    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.submit)
    TextView mSubmit;


    /**
     * The Intent has no extras, so callers pass nothing to this screen.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ChangeTelActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_tel;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改手机号");
        // This requires mChangeTelPresenter to be injected already, or it throws a
        // NullPointerException. The view is bound before loading.
        mChangeTelPresenter.bingView(this);
        mChangeTelPresenter.loading();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The number is passed as raw text, with no trimming and no format or empty check here.
        mChangeTelPresenter.submit(mTel.getText().toString());
    }
}
