/*
 * Runs the sign-up screen. It reads a username, a password and a repeated password and sends all
 * three to the injected presenter. This happens only after the user-agreement checkbox is ticked.
 * initView binds the presenter to this view, starts its loading, then builds the checkbox label
 * with a tappable agreement name that opens a local HTML page. The screen itself checks nothing
 * else about the input. Whether the passwords match is decided inside the presenter.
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
import com.belnolor.shopymbuy.mvp.contractor.user.RegisterContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.RegisterPresenter;
import com.belnolor.shopymbuy.mvp.ui.WebActivity;

import javax.inject.Inject;

public class RegisterActivity extends ActivityEx implements RegisterContractor.IView {
    @BindView(R.id.user_name)
    EditText mUserName;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.re_password)
    EditText mRePassword;
    @BindView(R.id.register)
    TextView mRegister;
    @BindView(R.id.user_protocol)
    CheckBox mUserProtocol;
    @Inject
    RegisterPresenter mRegisterPresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // A fixed Chinese title, set after super.initView.
        setTitle("用户注册");
        // The view is bound before loading() so the presenter already holds this activity when its
        // work starts.
        mRegisterPresenter.bingView(this);
        mRegisterPresenter.loading();
        // Relies on mUserProtocol already being bound, or the calls inside initProtocol throw.
        initProtocol();
    }

    /**
     * 注册
     */
    @OnClick(R.id.register)
    public void register() {
        // Example: with the box unticked and the protocol string "X", the toast reads 请先阅读并同意X and
        // the method returns before the presenter is reached.
        if (!mUserProtocol.isChecked()) {
            toastMessage("请先阅读并同意" + getResources().getString(R.string.protocol));
            return;
        }
        // The arguments go in the order name, password, repeated password. Empty fields arrive as
        // empty strings.
        mRegisterPresenter.register(mUserName.getText().toString(), mPassword.getText().toString(), mRePassword.getText().toString());
    }

    /**
     * Builds the label "注册即为同意" plus the agreement name, which also becomes the WebActivity title
     * when tapped. The spans cover the full name from 0 to its length, so the whole name responds
     * to taps.
     */
    private void initProtocol() {
        StyleStringBuilder builder = new StyleStringBuilder();
        builder.append("注册即为同意");
        final String protocol = getResources().getString(R.string.protocol);
        SpannableString spanableInfo = new SpannableString(protocol);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.toActivity(mContext, "file:///android_asset/protocol.html", protocol);
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This subclass only sets colour #8779e8 and turns underlining off for the agreement name.
        spanableInfo.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#8779e8"));
                ds.setUnderlineText(false);
            }
        }, 0, protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spanableInfo);
        // The ClickableSpan receives taps only when LinkMovementMethod is set.
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mUserProtocol.setText(builder.build());
    }
}
