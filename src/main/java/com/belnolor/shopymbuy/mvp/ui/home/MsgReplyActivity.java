/*
 * Screen for writing a message to one merchant. toActivity puts the recipient's id and name into
 * the Intent, and initView reads them back, shows the name and hands this view to the presenter. A
 * tap on submit passes the stored id, along with the typed title and body, to the presenter.
 * mMsgReplyPresenter must be set through inject before initView runs, because initView calls it
 * right away.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgReplyContractor;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgReplyPresenter;

import javax.inject.Inject;

public class MsgReplyActivity extends ActivityEx implements MsgReplyContractor.IView {

    /**
     * Extra keys used by both toActivity and initView; if they differ, the values read back are
     * null.
     */
    private static final String INTENT_ADMIN_ID = "intent_admin_id";
    private static final String INTENT_ADMIN_NAME = "intent_admin_name";

    @BindView(R.id.reply_admin_name)
    TextView mReplyAdminName;
    @BindView(R.id.title)
    EditText mTitle;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.submit)
    TextView mSubmit;

    @Inject
    MsgReplyPresenter mMsgReplyPresenter;

    private String mAdminID;
    private String mAdminName;

    public static void toActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, MsgReplyActivity.class);
        intent.putExtra(INTENT_ADMIN_ID, id);
        intent.putExtra(INTENT_ADMIN_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("内站信");

        // If the activity was started without these extras, both are null and the label shows its
        // prefix followed by the text "null", since string concatenation turns null into "null".
        mAdminID = getIntent().getStringExtra(INTENT_ADMIN_ID);
        mAdminName = getIntent().getStringExtra(INTENT_ADMIN_NAME);
        mReplyAdminName.setText("接收商家:" + mAdminName);

        // The view is attached to the presenter before loading is requested, so the presenter has
        // a view from its first call on.
        mMsgReplyPresenter.bingView(this);
        mMsgReplyPresenter.loading();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sit_reply;
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The fields are read at tap time; an empty EditText yields "", not null.
        mMsgReplyPresenter.submit(mAdminID, mTitle.getText().toString(), mContent.getText().toString());
    }
}
