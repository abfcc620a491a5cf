/*
 * Shows a nickname entry screen and passes the input to ChangeNamePresenter. toActivity starts it
 * with a plain Intent, and inject fills mChangeNamePresenter through the activity component.
 * initView titles the screen, binds this view and asks the presenter to load, and tapping submit
 * sends the nickname field's text.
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
import com.belnolor.shopymbuy.mvp.contractor.user.ChangeNameContractor;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeNamePresenter;

import javax.inject.Inject;

/**
 * 昵称修改
 *
 */

public class ChangeNameActivity extends ActivityEx implements ChangeNameContractor.IView {
    @Inject
    ChangeNamePresenter mChangeNamePresenter;

    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.submit)
    TextView mSubmit;


    /**
     * No extras are put on the Intent, so the screen takes no arguments.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ChangeNameActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改昵称");
        // This needs mChangeNamePresenter to be injected already, otherwise it throws a
        // NullPointerException. The order is bind first, then load.
        mChangeNamePresenter.bingView(this);
        mChangeNamePresenter.loading();
    }


    @OnClick(R.id.submit)
    public void submit() {
        // The nickname goes to the presenter as typed, with no trimming and no check for an empty
        // field.
        mChangeNamePresenter.submit(mNickName.getText().toString());
    }
}
