/*
 * Resolves a Uri to a local path string. Plain and file Uris use their path, content Uris query
 * the MediaStore DATA column, and an empty result falls back to a file name taken from the Uri's
 * tail.
 */
package com.belnolor.shopymbuy.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import java.io.File

/**
 * 获取URi对应的本地文件地址
 */
fun Uri.getRealPath(context: Context): String {
    var filePath = ""
    if (scheme == null) {
        filePath = this.path
    } else if (ContentResolver.SCHEME_FILE == scheme) {
        filePath = this.path
    } else if (ContentResolver.SCHEME_CONTENT == scheme) {
        val cursor = context.contentResolver.query(
            this,
            arrayOf(MediaStore.Images.ImageColumns.DATA),
            null,
            null,
            null
        )
        // The path stays empty if the query returns no row or lacks the DATA column.
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index > -1) {
                    filePath = cursor.getString(index)
                }
            }
            cursor.close()
        }
    }
    if (TextUtils.isEmpty(filePath)) {
        val uriPath = this.toString()
        val i = uriPath.lastIndexOf("/")
        val imageName = uriPath.substring(i)
        val storageDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(storageDir, imageName)
        filePath = if (file.exists()) {
            file.absolutePath
        } else {
            val fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // This path is returned whether or not the file exists there.
            File(fileDir, imageName).absolutePath
        }
    }
    return filePath
}
