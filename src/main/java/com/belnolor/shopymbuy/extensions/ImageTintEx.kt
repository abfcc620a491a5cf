/*
 * Tints an ImageView's current drawable by wrapping it with DrawableCompat, tinting the wrapper,
 * and setting the wrapped drawable back on the view.
 */
package com.belnolor.shopymbuy.extensions

import android.support.v4.graphics.drawable.DrawableCompat
import android.widget.ImageView

fun ImageView.tint(color: Int) {
    let {
        //这个方法可以保证shape,vector,png等生成的图片tint着色都没有问题.
        val wrappedDrawable = DrawableCompat.wrap(this.drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        this.setImageDrawable(wrappedDrawable)
    }
}
