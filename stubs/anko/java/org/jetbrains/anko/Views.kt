// Stand-in for anko commons find/dip/clipboardManager/textColor/backgroundColor/backgroundResource (unserved library).
package org.jetbrains.anko

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.support.annotation.IdRes
import android.view.View
import android.widget.TextView

inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById<T>(id)!!

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/** Write-only: a view keeps no background colour to read back. */
var View.backgroundColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundColor(v)

/** Write-only: a view keeps no background resource id to read back. */
var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setBackgroundResource(v)
