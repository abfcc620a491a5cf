/*
 * Base activity that collects presenters registered through setPresener and passes every
 * lifecycle, refresh, load-more, reload, permission-result and event-bus callback on to each of
 * them. onCreate builds the presenter list and permission helper, then runs the base-class setup,
 * styles the title and status bar, wires swipe-back and finally calls the initData hook. bindView
 * attaches ButterKnife, the event bus and the permission listener, and onDestroy undoes all three
 * before telling each presenter to drop its view. Permission requests go through one
 * PermissionUtils instance whose state survives recreation via onSaveInstanceState and
 * restoreInstance.
 */
package com.belnolor.shopymbuy.base;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.losg.library.base.BaActivity;
import com.losg.library.utils.PermissionUtils;
import com.losg.library.widget.dialog.MessageInfoDialog;
import com.losg.library.widget.refresh.RefreshRecyclerView;
import com.belnolor.shopymbuy.eventbus.DataUpdateEvent;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.SwipeBackFixLayout;
import com.belnolor.shopymbuy.widget.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基类 Activity
 */

public abstract class BaseActivity extends BaActivity implements BaseViewEx, RefreshRecyclerView.RefreshListener, OnRefreshListener, OnLoadMoreListener, PermissionUtils.PermissionListener {
    /**
     * Created in bindView and released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Presenters that receive every forwarded callback; setPresener keeps it free of duplicates.
     */
    private List<BasePresenter> mBasePresenters;
    /**
     * Replaced in restoreInstance by a helper rebuilt from the saved bundle, so it must not be
     * cached elsewhere.
     */
    private PermissionUtils mPermissionUtils;
    private long mLastStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both objects are created before super.onCreate, so they already exist for any hook the
        // base class runs during creation, such as bindView or restoreInstance, which use them.
        mBasePresenters = new ArrayList<>();
        mPermissionUtils = new PermissionUtils(this, null);
        super.onCreate(savedInstanceState);
        mTitleView.setTextColor(Color.parseColor("#6c6b6b"));
        // Below API 23 the status-bar view gets a solid light gray background; from API 23 on its
        // background is left unchanged.
        if (Build.VERSION.SDK_INT < 23) {
            mTransStatusBar.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
        bindToast(new ToastUtils(mContext));
        StatusBarColorUtil.setStatusTextColor(this, true);
        // initData runs last, so subclass overrides see the finished view, toast and swipe-back
        // setup.
        dealSwipBack();
        initData();
    }

    /**
     * Always builds and configures the layout, but it is attached only when the subclass's
     * activityAddSwipBackLayout returns true; otherwise it is discarded.
     */
    private void dealSwipBack() {
        SwipeBackFixLayout swipeBackFixLayout = new SwipeBackFixLayout(this);
        // 1: 从左侧滑动返回
        swipeBackFixLayout.setDirectionMode(1);
        swipeBackFixLayout.setSwipeFromEdge(true);
        if (activityAddSwipBackLayout()) {
            swipeBackFixLayout.attachToActivity(this);
        }
    }

    /**
     * Lets each subclass opt in or out of swipe-back.
     */
    protected abstract boolean activityAddSwipBackLayout();

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        // Restores the permission helper's state from the bundle written in onSaveInstanceState;
        // the listener is set separately in bindView.
        mPermissionUtils = new PermissionUtils(this, savedInstanceState);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (null == resources) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        // Only rewrites the configuration when the scale differs, so repeated calls cost nothing
        // once it is 1.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void initView() {

    }

    /**
     * Empty hook; subclasses override it for data work that must follow view setup.
     */
    protected void initData() {
    }

    @Override
    protected void bindView() {
        super.bindView();
        mPermissionUtils.setPermissionListener(this);
        mUnbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Hides both the support action bar and the base class's tool layer.
     */
    protected void hiddenToolBar() {
        getSupportActionBar().hide();
        mToolLayer.setVisibility(View.GONE);
    }

    /**
     * Routes pull-to-refresh to onRefresh(RefreshLayout) and load-more to onLoadMore, both of
     * which fan out to the presenters.
     */
    protected void bindRefresh(ShopRefreshLayout swipeRefreshLayout) {
        bindRefreshView(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadMoreListener(this);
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
    public void setPresener(BasePresenter presener) {
        // Duplicates are detected with equals, so a presenter registered twice still receives each
        // callback once.
        if (mBasePresenters.contains(presener)) {
            return;
        }
        mBasePresenters.add(presener);
    }

    @Override
    public void showMessDialog(String title, String mess, String leftBtn, String rightBtn, MessageInfoDialog.DialogButtonClick messDialogListener) {
        MessageInfoDialog messageDialog = new MessageInfoDialog(mContext);
        // Button titles are passed right first, then left, so the order is swapped relative to the
        // parameters.
        messageDialog.setButtonTitle(rightBtn, leftBtn);
        messageDialog.setTitle(title);
        messageDialog.setMessage(mess);
        messageDialog.setDialogButtonClick(messDialogListener);
        messageDialog.show();
    }

    public void showMessDialog(String title, String mess, String leftBtn, String rightBtn, MessageInfoDialog.DialogButtonClick messDialogListener, MessageInfoDialog.DialogCancelButtonClick cancelButtonClick) {
        MessageInfoDialog messageDialog = new MessageInfoDialog(mContext);
        messageDialog.setButtonTitle(rightBtn, leftBtn);
        messageDialog.setTitle(title);
        messageDialog.setMessage(mess);

        // Same as the five-argument version, plus a cancel-button callback registered with a false
        // flag.
        messageDialog.setDialogCancelButtonClick(cancelButtonClick, false);

        messageDialog.setDialogButtonClick(messDialogListener);
        messageDialog.show();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
        for (BasePresenter presenter : mBasePresenters) {
            presenter.unBindView();
        }
    }

    @Override
    public void checkPermission(String... permissions) {
        // Results come back through permissionSuccess or permissionFailure.
        mPermissionUtils.requestPermission(permissions);
    }

    @Override
    public void checkAllPermission(String... permissions) {
        // The must flag persists on the helper, so a later checkPermission reuses whatever value
        // the last call to this method or checkAllPermissionCanCancel set.
        mPermissionUtils.setMust(true);
        mPermissionUtils.requestPermission(permissions);
    }

    @Override
    public void checkAllPermissionCanCancel(String... permissions) {
        mPermissionUtils.setMust(false);
        mPermissionUtils.requestPermission(permissions);
    }

    @Override
    public void permissionSuccess() {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.permissionSuccess();
        }
    }

    @Override
    public void permissionFailure() {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.permissionFailure();
        }
    }

    @Override
    public void onLoading() {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.loadingMore();
        }
    }

    @Override
    public void reload() {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.reLoad();
        }
    }

    @Override
    public void onRefresh() {
        for (BasePresenter presenter : mBasePresenters) {
            presenter.refresh();
        }
    }

    @Override
    public Application findApp() {
        return getApplication();
    }

    @Override
    public void dismissWaitDialog() {
        //忽略关闭等待框时的异常
        try {
            super.dismissWaitDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissWaitDialogWithoutAnim() {
        //忽略关闭等待框时的异常
        try {
            super.dismissWaitDialogWithoutAnim();
        } catch (Exception e) {
        }
    }

    //加载更多的回调
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Delegates to onLoading so both refresh widget types reach the presenters the same way.
        onLoading();
    }

    //刷新的回调
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPermissionUtils.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission helper receives every request result after the base class has handled it.
        mPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to the permission helper after the base handling.
        mPermissionUtils.onActivityResult(requestCode, resultCode, data);
    }
}
