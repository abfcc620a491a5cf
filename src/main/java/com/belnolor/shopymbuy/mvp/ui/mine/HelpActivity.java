/*
 * Shows a list of help entries loaded by the injected presenter. initView sets up a vertical list
 * whose adapter shares mItems and adds loading states whose taps retry. It then binds itself to
 * the presenter and starts loading. setHelps refills mItems in place and notifies the adapter.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.HelpAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.mvp.contractor.mine.HelpContractor;
import com.belnolor.shopymbuy.mvp.model.mine.HelpBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.HelpPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpActivity extends ActivityEx implements HelpContractor.IView, LoadingView.LoadingViewClickListener {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Inject
    HelpPresenter mHelpPresenter;
    @BindView(R.id.help_list)
    RecyclerView mHelpList;

    private HelpAdapter mHelpAdapter;
    /**
     * Same instance the adapter holds; setHelps refills it rather than replacing it.
     */
    private List<HelpBean.DataBean> mItems;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("帮助");

        mHelpList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mHelpAdapter = new HelpAdapter(mContext, mItems);
        mHelpList.setAdapter(mHelpAdapter);

        // The loading states attach directly to the list, and taps on them reach loadingClick.
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mHelpList, 1);

        // The presenter must be bound before loading() so the result can reach setHelps.
        mHelpPresenter.bingView(this);
        mHelpPresenter.loading();
    }

    @Override
    public void setHelps(List<HelpBean.DataBean> items) {
        mItems.clear();
        mItems.addAll(items);
        mHelpAdapter.notifyChange();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        // Retries on any loading status, whichever one was tapped.
        mHelpPresenter.loading();
    }


}
