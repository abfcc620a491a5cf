/*
 * View contract that presenters call back into: registering a presenter, showing a two-button
 * dialog, finishing the screen, requesting permissions and reaching the Application.
 */
package com.belnolor.shopymbuy.base;

import android.app.Application;

import com.losg.library.base.BaseView;
import com.losg.library.widget.dialog.MessageInfoDialog;

public interface BaseViewEx extends BaseView{
    public void setPresener(BasePresenter presener);
    public void showMessDialog(String title, String mess, String leftBtn, String rightBtn, MessageInfoDialog.DialogButtonClick messDialogListener);
    public void finishView();
    void checkPermission(String... permissions);

    void checkAllPermission(String... permissions);

    void checkAllPermissionCanCancel(String... permissions);

    public Application findApp();
}
