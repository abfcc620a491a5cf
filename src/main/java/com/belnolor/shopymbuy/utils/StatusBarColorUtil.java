package com.belnolor.shopymbuy.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色. Unlike extensions/StatusBarEx.kt (which also lays the content out under the
 * status bar), only the light-status-bar flag is changed and the other flags are kept.
 */
public class StatusBarColorUtil {

    /**
     * @param darkText true: dark icons and text for a light status bar; false: white ones.
     *                 Below 6.0 nothing changes.
     */
    public static void setStatusTextColor(Activity activity, boolean darkText) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
