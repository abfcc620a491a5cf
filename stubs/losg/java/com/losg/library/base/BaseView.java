// Stand-in for com.losg.library BaseView (unserved library): what presenters call on their view.
package com.losg.library.base;

import android.support.annotation.Nullable;

import com.losg.library.widget.dialog.ProgressDialog;
import com.losg.library.widget.loading.BaLoadingView;

public interface BaseView {

    void toastMessage(String message);

    void showWaitDialog(boolean showClose, String message, ProgressDialog.DialogForceCloseListener listener);

    void dismissWaitDialog();

    void dismissWaitDialogWithoutAnim();

    void changeLoadingStatus(BaLoadingView.LoadingStatus status, int tag);

    void refreshStatus(RefreshStatus refreshStatus, @Nullable ErrorStatus errorStatus);

    enum RefreshStatus {
        REFRESH_SUCCESS, LOADING_SUCCESS, LOADING_ALL, Failure
    }

    enum ErrorStatus {
        ERROR_DATA, ERROR_SERVICE, ERROR_CONNECT_TIME_OUT, ERROT_NET_ERROR
    }
}
