/*
 * Launches the zxing library's CaptureActivity from an Activity or a support Fragment. Both entry
 * points build the same configured intent through createScanIntent, so results come back under
 * REQUEST_CODE_SCAN either way.
 */
package com.belnolor.shopymbuy.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.belnolor.shopymbuy.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

/**
 * 扫码请求码
 */
const val REQUEST_CODE_SCAN = 10005

fun Activity.startDefaultScan() {
    startActivityForResult(createScanIntent(this), REQUEST_CODE_SCAN)
}

fun Fragment.startDefaultScan() {
    // activity!! requires the fragment to be attached. Because the fragment's own
    // startActivityForResult is used, the result is delivered to this fragment's onActivityResult.
    startActivityForResult(createScanIntent(activity!!), REQUEST_CODE_SCAN)
}

fun createScanIntent(context: Context): Intent {
    val intent = Intent(context, CaptureActivity::class.java)

    val config = ZxingConfig()
    config.isShowAlbum = false//是否显示相册
    config.isPlayBeep = false //是否播放声音
    config.isDecodeBarCode = true //是否支持识别条形码
    config.reactColor = R.color.colorAccent
    config.frameLineColor = R.color.colorAccent
    config.scanLineColor = R.color.colorAccent
    config.isFullScreenScan = false

    intent.putExtra("zxingConfig", config)
    return intent
}
