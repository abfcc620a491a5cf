/*
 * Shows short toasts through the application context. Null or empty messages are skipped, and the
 * toast still on screen is cancelled so that the new message replaces it.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.losg.library.base.IToast;

/**
 * 提示, a new message replaces the one still showing
 */
public class ToastUtils implements IToast {

    private final Context mContext;
    private Toast mToast;

    public ToastUtils(Context context) {
        // Keeping the application context means a held instance does not hold on to the activity
        // that created it.
        mContext = context.getApplicationContext();
    }

    @Override
    public void toastMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
