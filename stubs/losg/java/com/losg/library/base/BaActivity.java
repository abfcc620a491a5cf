// Stand-in for com.losg.library BaActivity (unserved library): base activity with title bar, toast, wait dialog, refresh and loading views.
package com.losg.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.losg.library.widget.dialog.ProgressDialog;
import com.losg.library.widget.loading.BaLoadingView;
import com.losg.library.widget.loading.BaLoadingViewHelper;

public abstract class BaActivity extends AppCompatActivity implements BaseView {

    protected Context mContext;
    /**
     * Top of the content, holding the status bar strip. The title bar is the window's action bar, which
     * shows or hides only through getSupportActionBar().
     */
    protected LinearLayout mToolLayer;
    /** Strip behind a transparent status bar; height 0 until an activity sizes it. */
    protected View mTransStatusBar;
    /** Centred title, shown as the action bar's custom view. */
    protected TextView mTitleView;

    private IToast mToast;
    private IRefreshView mRefreshView;
    private ProgressDialog mWaitDialog;
    private final SparseArray<BaLoadingViewHelper<?>> mLoadingHelpers = new SparseArray<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolLayer = new LinearLayout(this);
        mToolLayer.setOrientation(LinearLayout.VERTICAL);
        mTransStatusBar = new View(this);
        mToolLayer.addView(mTransStatusBar, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        root.addView(mToolLayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = getLayoutInflater().inflate(initLayout(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        mTitleView = new TextView(this);
        mTitleView.setText(getTitle());

        if (savedInstanceState != null) {
            restoreInstance(savedInstanceState);
        }
        mContext = this;
        bindView();
        initToolbar();
        initView();
    }

    private void initToolbar() {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(mTitleView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected void bindView() {
    }

    protected void restoreInstance(Bundle savedInstanceState) {
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void bindToast(IToast toast) {
        mToast = toast;
    }

    @Override
    public void toastMessage(String message) {
        if (mToast != null) {
            mToast.toastMessage(message);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitDialog(boolean showClose, String message, ProgressDialog.DialogForceCloseListener listener) {
        if (isFinishing()) {
            return;
        }
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = new ProgressDialog(this, showClose, message, listener);
        mWaitDialog.show();
    }

    @Override
    public void dismissWaitDialog() {
        if (mWaitDialog != null) {
            ProgressDialog dialog = mWaitDialog;
            mWaitDialog = null;
            dialog.dismiss();
        }
    }

    @Override
    public void dismissWaitDialogWithoutAnim() {
        dismissWaitDialog();
    }

    protected void bindRefreshView(IRefreshView refreshView) {
        mRefreshView = refreshView;
    }

    @Override
    public void refreshStatus(RefreshStatus refreshStatus, @Nullable ErrorStatus errorStatus) {
        if (mRefreshView != null) {
            mRefreshView.setRefreshStatus(refreshStatus);
        }
    }

    /** Covers {@code view} with the helper's loading view; {@code tag} addresses it in changeLoadingStatus. */
    protected void bindLoadingView(BaLoadingViewHelper<?> helper, View view, int tag) {
        helper.bindView(view);
        mLoadingHelpers.put(tag, helper);
    }

    @Override
    public void changeLoadingStatus(BaLoadingView.LoadingStatus status, int tag) {
        BaLoadingViewHelper<?> helper = mLoadingHelpers.get(tag);
        if (helper != null) {
            helper.setStatus(status);
        }
    }
}
