/*
 * Saves a remote image into the public pictures folder. download runs the HTTP call and the file
 * write on a new thread, using one shared, lazily built OkHttpClient. It then posts the outcome to
 * the main thread through mMainHandler.
 */
package com.belnolor.shopymbuy.utils.imageLoad

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * 保存网络图片到相册 (Pictures/shopymbuy)
 */
object ImageDownloadUtils {

    private val mClient by lazy { OkHttpClient() }
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads on a background thread; [result] is called on the main thread with true once the
     * file is saved and handed to the media scanner.
     */
    fun download(url: String, context: Context, result: (Boolean) -> Unit) {
        val appContext = context.applicationContext
        thread {
            val success = try {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shopymbuy")
                dir.mkdirs()
                // The file name is the URL's last path segment when that segment contains a dot.
                // Otherwise it is the current time in milliseconds plus ".jpg". An existing file
                // with the same name is overwritten.
                val name = Uri.parse(url).lastPathSegment?.takeIf { it.contains('.') }
                        ?: "${System.currentTimeMillis()}.jpg"
                val file = File(dir, name)
                mClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        file.outputStream().use { body.byteStream().copyTo(it) }
                        MediaScannerConnection.scanFile(appContext, arrayOf(file.absolutePath), null, null)
                        true
                    }
                }
            } catch (e: Exception) {
                // Any exception ends as false rather than escaping the thread, so result is still
                // called. This includes a write failing because mkdirs left no folder.
                false
            }
            mMainHandler.post { result(success) }
        }
    }
}
