/*
 * Shows a password change screen with fields for the original and the new password, and hands them
 * to ChangePwdPresenter. toActivity opens it with a plain Intent, and inject has the activity
 * component fill the presenter. initView binds this view and starts loading, and submit passes
 * both texts in that order.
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
import com.belnolor.shopymbuy.mvp.contractor.user.ChangePwdContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangePwdPresenter;

import javax.inject.Inject;

/**
 * 密码修改
 *
 */

public class ChangePwdActivity extends ActivityEx implements ChangePwdContractor.IView {
    @Inject
    ChangePwdPresenter mChangePwdPresenter;

    @BindView(R.id.orgin_pwd)
    EditText mOrginPwd;
    @BindView(R.id.new_pwd)
    EditText mNewPwd;
    @BindView(R.id.submit)
    TextView mSubmit;


    /**
     * The screen needs no arguments; the Intent carries no extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改密码");
        // mChangePwdPresenter must have been injected before this point, or a NullPointerException
        // follows. Binding comes before loading.
        mChangePwdPresenter.bingView(this);
        mChangePwdPresenter.loading();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The original password is the first argument and the new one the second; swapping the
        // arguments would send them the wrong way round. Both are sent untrimmed, even if empty.
        mChangePwdPresenter.submit(mOrginPwd.getText().toString(), mNewPwd.getText().toString());
    }
}
