/*
 * Shows an email entry screen and forwards what the user types to ChangeEmailPresenter. toActivity
 * opens it with a bare Intent, and inject lets the activity component fill mChangeEmailPresenter.
 * initView then binds this view to the presenter and starts its loading, and a tap on submit sends
 * the typed email to the presenter.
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
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeEmailContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeEmailPresenter;

import javax.inject.Inject;

/**
 * 邮箱修改
 *
 */

public class ChangeEmailActivity extends ActivityEx implements ChangeEmailContractor.IView {
    @Inject
    ChangeEmailPresenter mChangeEmailPresenter;


    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * The Intent has no extras, so callers pass nothing to this screen.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ChangeEmailActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_email;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("邮箱修改");
        // mChangeEmailPresenter must already be injected at this point, or this call throws a
        // NullPointerException. The view is bound before loading starts.
        mChangeEmailPresenter.bingView(this);
        mChangeEmailPresenter.loading();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The text is sent as typed: it is not trimmed and may be empty.
        mChangeEmailPresenter.submit(mEmail.getText().toString());
    }
}
