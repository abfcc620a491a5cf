// Stand-in for com.losg.library BaFragment (unserved library): base fragment with refresh and loading views; toasts and wait dialogs go to the host activity.
package com.losg.library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.losg.library.widget.dialog.ProgressDialog;
import com.losg.library.widget.loading.BaLoadingView;
import com.losg.library.widget.loading.BaLoadingViewHelper;

public abstract class BaFragment extends Fragment implements BaseView {

    protected Context mContext;

    private IRefreshView mRefreshView;
    private final SparseArray<BaLoadingViewHelper<?>> mLoadingHelpers = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        mContext = getActivity();
        if (savedInstanceState != null) {
            restoreInstance(savedInstanceState);
        }
        bindView(view);
        initView(view);
        return view;
    }

    protected abstract int initLayout();

    protected abstract void initView(View view);

    protected void bindView(View view) {
    }

    protected void restoreInstance(Bundle savedInstanceState) {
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

    private BaseView host() {
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void toastMessage(String message) {
        if (host() != null) {
            host().toastMessage(message);
        }
    }

    @Override
    public void showWaitDialog(boolean showClose, String message, ProgressDialog.DialogForceCloseListener listener) {
        if (host() != null) {
            host().showWaitDialog(showClose, message, listener);
        }
    }

    @Override
    public void dismissWaitDialog() {
        if (host() != null) {
            host().dismissWaitDialog();
        }
    }

    @Override
    public void dismissWaitDialogWithoutAnim() {
        if (host() != null) {
            host().dismissWaitDialogWithoutAnim();
        }
    }
}
