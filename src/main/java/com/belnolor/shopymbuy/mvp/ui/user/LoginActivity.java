/*
 * Runs the login screen. It reads a username and password and sends them to the injected
 * presenter, but only after the user-agreement checkbox is ticked. loginSuccess is the view
 * callback, and it closes this screen. Two buttons open the register and forgot-password screens.
 * initProtocol gives the checkbox a label whose agreement-name part is a tappable link that opens
 * a local HTML page in WebActivity. initView needs the presenter already injected and the bound
 * views already set.
 */
package com.belnolor.shopymbuy.mvp.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.user.LoginContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.LoginPresenter;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;

import javax.inject.Inject;

public class LoginActivity extends ActivityEx implements LoginContractor.IView {
    @BindView(R.id.user_name)
    EditText mUserName;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.user_protocol)
    CheckBox mUserProtocol;
    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarColorUtil.setStatusTextColor(this, true);
        // Binding comes before loading() so the presenter already holds this view when its loading
        // work starts.
        mLoginPresenter.bingView(this);
        mLoginPresenter.loading();
        // Needs mUserProtocol to be non-null at this point, or the calls inside initProtocol
        // throw.
        initProtocol();
    }

    /**
     * 登录
     */
    @OnClick(R.id.login)
    public void login() {
        // Example: with the box unticked and the protocol string "X", the toast reads 请先阅读并同意X and
        // the presenter is never called.
        if (!mUserProtocol.isChecked()) {
            toastMessage("请先阅读并同意" + getResources().getString(R.string.protocol));
            return;
        }
        // The raw text is passed as is, so empty fields become empty strings.
        mLoginPresenter.login(mUserName.getText().toString(), mPassword.getText().toString());
    }

    @Override
    public void loginSuccess() {
        // finish sets no result, so the screen that launched login has to check the login state
        // itself.
        finish();
    }

    /**
     * 用户注册
     */
    @OnClick(R.id.register)
    public void regiter() {
        RegisterActivity.toActivity(mContext);
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.forget_pwd)
    public void forgetPwd() {
        ForgetPwdActivity.toActivity(mContext);
    }

    /**
     * Builds the label "登录即为同意" followed by the agreement name. Only the name part carries the
     * spans. Both spans cover 0 to protocol.length(), so every character of the name is tappable
     * and restyled. The final String is captured by the click span for the WebActivity title.
     */
    private void initProtocol() {
        StyleStringBuilder builder = new StyleStringBuilder();
        builder.append("登录即为同意");
        final String protocol = getResources().getString(R.string.protocol);
        SpannableString spanableInfo = new SpannableString(protocol);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.toActivity(mContext, "file:///android_asset/protocol.html", protocol);
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This UnderlineSpan subclass only paints the name in #8779e8 with underlining turned off.
        spanableInfo.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8779e8"));
                ds.setUnderlineText(false);
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spanableInfo);
        // Without LinkMovementMethod, the ClickableSpan's onClick never fires on a tap.
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mUserProtocol.setText(builder.build());
    }
}
