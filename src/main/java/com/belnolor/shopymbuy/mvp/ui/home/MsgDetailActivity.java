/*
 * Shows one message's details in a header above a list of its replies, and sends new replies.
 * initView reads the message id from the Intent, puts the MsgDetailHeaderHelper view in as the
 * adapter header, binds the loading view to the reply layer, and has MsgDetailPresenter load and
 * query that id. The presenter answers through setMsgInfo for the header and setReplys for the
 * list. Each reply success event and each retry tap runs the query again with the same id.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.InputMethodUtils;
import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.MsgDetailAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.ReplySuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgDetailContractor;
import com.belnolor.shopymbuy.mvp.model.home.MsgDetailBean;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgDetailPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MsgDetailActivity extends ActivityEx implements MsgDetailContractor.IView, LoadingView.LoadingViewClickListener {

    /**
     * Intent extra key written by toActivity and read back in initView.
     */
    private static final String INTENT_ID = "intent_id";

    public static void toActivity(Context context, String id) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra(INTENT_ID, id);
        context.startActivity(intent);
    }

    @BindView(R.id.msg_list)
    RecyclerView mMsgList;
    @Inject
    MsgDetailPresenter mMsgDetailPresenter;
    /**
     * Read once in initView and reused by the first query, reply, retries and event-driven
     * reloads, so all of them act on the same message.
     */
    private String mId;
    private MsgDetailAdapter mDetailAdapter;
    /**
     * Shared with the adapter, so setReplys must mutate this instance rather than replace it.
     */
    private List<MsgDetailBean.DataBean.ReplyBean> mItems;
    private MsgDetailHeaderHelper mMsgDetailHeaderHelper;
    @BindView(R.id.reply_content)
    EditText mReplyContent;
    @BindView(R.id.reply)
    TextView mReply;
    @BindView(R.id.reply_layer)
    LinearLayout mRelyLayer;

    @Override
    protected int initLayout() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("站内信");
        mId = getIntent().getStringExtra(INTENT_ID);
        mItems = new ArrayList<>();
        mDetailAdapter = new MsgDetailAdapter(mContext,mItems);
        mMsgDetailHeaderHelper = new MsgDetailHeaderHelper(mContext);
        // The header is added before the adapter is attached, so the message details sit above the
        // replies.
        mDetailAdapter.addHeader(mMsgDetailHeaderHelper.getView());
        mMsgList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mMsgList.setAdapter(mDetailAdapter);
        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setLoadingViewClickListener(this);
        // The loading view is bound to the reply layer rather than the list.
        bindLoadingView(helper, mRelyLayer, 1);
        mMsgDetailPresenter.bingView(this);
        mMsgDetailPresenter.loading();
        mMsgDetailPresenter.queryMsg(mId);
    }

    @Override
    public void setMsgInfo(MsgDetailBean.DataBean dataBean) {
        mMsgDetailHeaderHelper.setMsgInfo(dataBean);
    }

    /**
     * Replaces the reply list contents in place and redraws. An empty list clears the replies,
     * while the header is left as it was.
     */
    @Override
    public void setReplys(List<MsgDetailBean.DataBean.ReplyBean> list) {
        mItems.clear();
        mItems.addAll(list);
        mDetailAdapter.notifyChange();
    }

    /**
     * Runs the query again after a reply succeeds, which refreshes both header and replies.
     */
    @Subscribe
    public void onEvent(ReplySuccessEvent event){
        mMsgDetailPresenter.queryMsg(mId);
    }

    /**
     * Every status leads to the same re-query of the current id.
     */
    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mMsgDetailPresenter.queryMsg(mId);
    }

    @OnClick(R.id.reply)
    public void reply() {
        // The keyboard is hidden before sending. The text is read before the box is cleared, so an
        // empty box is still passed to the presenter as an empty string.
        InputMethodUtils.hideInputMethod(this);
        mMsgDetailPresenter.reply(mId,mReplyContent.getText().toString());
        mReplyContent.setText("");
    }
}
