/*
 * Runs the password-reset screen: it shows four text fields and passes their raw text to an
 * injected presenter when one of its two buttons is tapped. initView calls methods on the injected
 * presenter, so inject must run before initView or the call throws a NullPointerException. Both
 * click handlers only read the fields and pass them on. Any checks on the email, the code or
 * whether the two passwords match are left to the presenter.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.user.ForgetPwdContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.ForgetPwdPresenter;

import javax.inject.Inject;

public class ForgetPwdActivity extends ActivityEx implements ForgetPwdContractor.IView {
    @BindView(R.id.user_email)
    EditText mUserEmail;
    @BindView(R.id.msg_code)
    EditText mMsgCode;
    @BindView(R.id.new_pwd)
    EditText mNewPwd;
    @BindView(R.id.new_re_pwd)
    EditText mNewRePwd;
    @Inject
    ForgetPwdPresenter mForgetPwdPresenter;

    /**
     * The Intent carries no extras, so the caller gives this screen no data.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("忘记密码");
        // The view is bound before loading() so the presenter already holds this activity when its
        // loading work starts.
        mForgetPwdPresenter.bingView(this);
        mForgetPwdPresenter.loading();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }

    //发送验证码
    @OnClick(R.id.send_msg)
    public void sendMsg() {
        // Only the email text is sent. An empty field reaches the presenter as an empty string.
        mForgetPwdPresenter.setMsg(mUserEmail.getText().toString());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The arguments go in the order email, new password, repeated password, code. This is not
        // the order the fields are declared in, so match the presenter's parameter order when
        // editing.
        mForgetPwdPresenter.submit(mUserEmail.getText().toString(), mNewPwd.getText().toString(), mNewRePwd.getText().toString(), mMsgCode.getText().toString());
    }
}
