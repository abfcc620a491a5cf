/*
 * Fragment counterpart of the base activity: it keeps a list of presenters and passes refresh,
 * load-more and event-bus reload callbacks on to each one. onCreateView starts a fresh list,
 * bindView binds ButterKnife and registers with the event bus only if not already registered, and
 * onDestroy reverses both and unbinds every presenter. The permission methods are empty, so
 * permission requests made through a fragment do nothing and report no result.
 */
package com.belnolor.shopymbuy.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.losg.library.base.BaFragment;
import com.losg.library.base.IRefreshView;
import com.losg.library.widget.dialog.MessageInfoDialog;
import com.belnolor.shopymbuy.eventbus.DataUpdateEvent;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends BaFragment implements BaseViewEx, OnRefreshListener, OnLoadMoreListener {
    private Unbinder mUnbinder;
    /**
     * Filled through setPresener; iterated by each forwarded callback.
     */
    private List<BasePresenter> mBasePresenters;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new list on every view creation means presenters registered for an earlier view are
        // dropped when the view is rebuilt.
        mBasePresenters = new ArrayList<>();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected abstract void initView(View view);

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        mUnbinder = ButterKnife.bind(this, view);
        // The isRegistered check avoids a second registration when the view is recreated, since
        // the event bus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void bindRefresh(ShopRefreshLayout swipeRefreshLayout) {
        // Listener wiring lives in the bindRefreshView override, so it also applies when
        // subclasses call bindRefreshView directly.
        bindRefreshView(swipeRefreshLayout);
    }

    @Subscribe
    public void onEvent(DataUpdateEvent event) {
        //如果是刷新自己
        if (event.isSelf(getClass())) {
            for (BasePresenter basePresenter : mBasePresenters) {
                basePresenter.loading();
            }
        }
    }

    @Override
    protected void bindRefreshView(IRefreshView refreshView) {
        super.bindRefreshView(refreshView);
        // Only ShopRefreshLayout gets the refresh and load-more listeners; other IRefreshView
        // types get only the base handling.
        if (refreshView instanceof ShopRefreshLayout) {
            ((ShopRefreshLayout) refreshView).setOnRefreshListener(this);
            ((ShopRefreshLayout) refreshView).setOnLoadMoreListener(this);
        }
    }

    @Override
    public void setPresener(BasePresenter presener) {
        if (mBasePresenters.contains(presener)) {
            return;
        }
        mBasePresenters.add(presener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // The guard makes unregistering safe even if bindView never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        for (BasePresenter presenter : mBasePresenters) {
            presenter.unBindView();
        }
    }

    //是否允许回退
    public boolean backPress() {
        return false;
    }

    @Override
    public void showMessDialog(String title, String mess, String leftBtn, String rightBtn, MessageInfoDialog.DialogButtonClick messDialogListener) {
        MessageInfoDialog messageDialog = new MessageInfoDialog(mContext);
        // Right title first, then left, matching the activity's version.
        messageDialog.setButtonTitle(rightBtn, leftBtn);
        messageDialog.setTitle(title);
        messageDialog.setMessage(mess);
        messageDialog.setDialogButtonClick(messDialogListener);
        messageDialog.show();
    }

    @Override
    public void finishView() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public Application findApp() {
        return getActivity().getApplication();
    }

    /**
     * No-op here; presenters calling this on a fragment view get neither permissionSuccess nor
     * permissionFailure.
     */
    @Override
    public void checkAllPermission(String... permissions) {

    }

    @Override
    public void checkAllPermissionCanCancel(String... permissions) {

    }


    @Override
    public void checkPermission(String... permissions) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Fans the pull-to-refresh out to every registered presenter.
        for (BasePresenter presenter : mBasePresenters) {
            presenter.refresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.loadingMore();
        }
    }


    /**
     * Empty hook for subclasses.
     */
    public void showChange(boolean hidden) {

    }
}
