/*
 * Lists MsgBean result items in a vertical RecyclerView, with loading and data handled by the
 * injected MsgPresenter. toActivity first checks the stored user token and opens LoginActivity
 * instead when it is empty. initView builds the list and loading view, binds itself to the
 * presenter, then starts loading and queries with the admin id taken from the launch Intent. The
 * presenter fills the list back through setMsgs. Login or reply success events and retry clicks
 * restart loading. Every control in the top search bar opens SearchActivity.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.MsgAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.eventbus.ReplySuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.MsgContractor;
import com.belnolor.shopymbuy.mvp.model.home.MsgBean;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgPresenter;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MsgActivity extends ActivityEx implements MsgContractor.IView, LoadingView.LoadingViewClickListener {

    /**
     * Intent extra key shared by toActivity, which writes the admin id, and initView, which reads
     * it back for queryMsg.
     */
    private static final String INTENT_ADMIN_ID = "intent_admin_id";

    /**
     * Opens the screen with an empty admin id, which initView then hands unchanged to queryMsg.
     */
    public static void toActivity(Context context) {
        toActivity(context, "");
    }

    /**
     * Routes by login state: with an empty token the Intent targets LoginActivity, otherwise
     * MsgActivity. The admin id extra is put on the Intent in both cases.
     */
    public static void toActivity(Context context, String adminId) {
        Class cls = TextUtils.isEmpty(UserRepertory.getUserToken()) ? LoginActivity.class : MsgActivity.class;
        Intent intent = new Intent(context, cls);
        intent.putExtra(INTENT_ADMIN_ID, adminId);
        context.startActivity(intent);
    }

    @BindView(R.id.msg_list)
    RecyclerView mMsgList;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mRefreshLayout;
    @Inject
    MsgPresenter mMsgPresenter;
    @BindView(R.id.back_activity)
    ImageView backActivity;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_change_keyboard_num)
    ImageView searchChangeKeyboardNum;
    @BindView(R.id.search_change_keyboard_en)
    ImageView searchChangeKeyboardEn;
    @BindView(R.id.search_change_keyboard_cn)
    ImageView searchChangeKeyboardCn;
    @BindView(R.id.search_scan)
    ImageView searchScan;
    @BindView(R.id.do_search)
    TextView doSearch;
    private MsgAdapter mMsgAdapter;
    /**
     * The adapter is given this same list instance in initView, so setMsgs must change it in
     * place. Assigning a new list here would leave the adapter showing stale items.
     */
    private List<MsgBean.DataBean.ResultBean> mItems;

    @Override
    protected int initLayout() {
        return R.layout.activity_msg;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the inherited tool layer, because this layout brings its own back button and
        // search bar views bound below.
        mToolLayer.setVisibility(View.GONE);
        mMsgList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        // Pull-to-refresh and load-more are both off, leaving only the over-scroll bounce.
        // bindRefresh still attaches the layout to the base class.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollBounce(true);
        // Created before the adapter so that both share one list.
        mItems = new ArrayList<>();
        mMsgAdapter = new MsgAdapter(mContext, mItems);
        mMsgList.setAdapter(mMsgAdapter);
        bindRefresh(mRefreshLayout);
        // The empty-result view is kept hidden, and taps on the loading view go to loadingClick.
        LoadingHelper helper = new LoadingHelper(mContext);
        helper.setResultNullVisible(false);
        helper.setResultNullDescribe("尚未有内站消息", "");
        helper.setLoadingViewClickListener(this);
        bindLoadingView(helper, mRefreshLayout, 1);
        // The view is bound before loading and queryMsg run so the presenter has a target for its
        // callbacks. mMsgPresenter must already be injected by this point, or these calls throw.
        mMsgPresenter.bingView(this);
        mMsgPresenter.loading();
        // The extra is an empty string when the screen was opened through the one-argument
        // toActivity, and null if the Intent carries no such extra.
        mMsgPresenter.queryMsg(getIntent().getStringExtra(INTENT_ADMIN_ID));
    }

    /**
     * Every loading status is handled the same way: tapping the loading view restarts presenter
     * loading.
     */
    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mMsgPresenter.loading();
    }

    /**
     * Replaces the list contents and redraws. An empty list clears the screen, and a null list
     * makes addAll throw.
     */
    @Override
    public void setMsgs(List<MsgBean.DataBean.ResultBean> list) {
        mItems.clear();
        mItems.addAll(list);
        mMsgAdapter.notifyChange();
    }

    /**
     * EventBus subscriber: once a login succeeds, loading starts again.
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        mMsgPresenter.loading();
    }

    /**
     * EventBus subscriber: once a reply succeeds elsewhere, loading starts again.
     */
    @Subscribe
    public void onEvent(ReplySuccessEvent event) {
        mMsgPresenter.loading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The back arrow closes the screen. The other six ids, the search text, the three keyboard
     * toggles, the scan icon and the search button, all open SearchActivity.
     */
    @OnClick({R.id.back_activity, R.id.search_text, R.id.search_change_keyboard_num, R.id.search_change_keyboard_en, R.id.search_change_keyboard_cn, R.id.search_scan, R.id.do_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_activity:
                finish();
                break;
            case R.id.search_text:
            case R.id.search_change_keyboard_num:
            case R.id.search_change_keyboard_en:
            case R.id.search_change_keyboard_cn:
            case R.id.search_scan:
            case R.id.do_search:
                SearchActivity.toActivity(mContext);
                break;
        }
    }
}
