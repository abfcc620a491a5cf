/*
 * Shows a list of distributor rows. initView sets up the RecyclerView with WebmasterAdapter and an
 * empty-state layout, then asks the presenter for type 1 data. The answer comes back through one
 * of two view callbacks. getWebmasterManagementSuccess parses the raw JSON body and hands the list
 * to the adapter. getWebmasterManagementOnFile only logs the error. The back arrow closes the
 * screen through onClick. loadData is empty, so the only request is the one made while the view is
 * built.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.WebmasterAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.WebmasterBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.WebmasterManagementPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.WebmasterManagementView;

/**
 * Lists the store's distributors (webmasters) with their rebate ratios.
 */
public class WebmasterManagementActivity extends MvpActivity<WebmasterManagementPresenter> implements WebmasterManagementView {

    private RecyclerView mWebmasters;
    private WebmasterAdapter mAdapter;

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, WebmasterManagementActivity.class);
        // NEW_TASK lets callers start this screen from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected WebmasterManagementPresenter initPresenter() {
        return new WebmasterManagementPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webmaster_management;
    }

    @Override
    protected void initView() {
        // The activity itself is the click listener, and onClick reacts only to iv_back.
        findViewById(R.id.iv_back).setOnClickListener(this);
        mWebmasters = findViewById(R.id.recy_webmaster);
        mWebmasters.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WebmasterAdapter(R.layout.recy_item_webmaster);
        mWebmasters.setAdapter(mAdapter);
        // Inflated against the parent for its layout params only; shown while the list is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, (ViewGroup) mWebmasters.getParent(), false);
        mAdapter.setEmptyView(empty);
        // Type 1: the store's own distributors.
        presenter.setWebmasterManagement(1);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Only code 200 replaces the rows; anything else keeps what is shown.
     */
    @Override
    public void getWebmasterManagementSuccess(String body) {
        WebmasterBean bean = new Gson().fromJson(body, WebmasterBean.class);
        // A 200 answer with no data object also keeps the old rows, because there is no list to
        // read.
        if (bean.getCode() == 200 && bean.getData() != null) {
            mAdapter.setNewData(bean.getData().getList());
        }
    }

    @Override
    public void getWebmasterManagementOnFile(Exception e) {
        // A failure is only logged, so the list keeps its earlier rows or the empty view.
        Log.e("站长", "失败" + e.getMessage());
    }

    @Override
    public Context getContext() {
        // The activity serves as the context handed to the view's users.
        return this;
    }
}
