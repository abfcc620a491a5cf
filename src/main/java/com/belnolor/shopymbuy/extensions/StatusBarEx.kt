/*
 * Switches between dark status-bar icons for light backgrounds and the default light icons by
 * overwriting the decor view's system UI flags, on Android 6.0 and above only.
 */
package com.belnolor.shopymbuy.extensions

import android.os.Build
import android.support.v7.app.AppCompatActivity
import android.view.View

/**
 * 设置状态栏样式
 */
fun AppCompatActivity.changeStatusBarMode(isLight: Boolean) {
    if (isLight) {
        setLightStatusBar()
    } else {
        setDeepStatusBar()
    }
}

/**
 * 浅色状态栏
 */
fun AppCompatActivity.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
        // Assigning the flags replaces any others already set. LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets content draw under the status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

/**
 * 深色状态栏
 */
fun AppCompatActivity.setDeepStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}
