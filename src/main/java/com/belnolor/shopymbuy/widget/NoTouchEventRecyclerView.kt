/*
 * RecyclerView that takes no touch input. Both hooks return false, so the view never consumes
 * events and cannot be dragged.
 */
package com.belnolor.shopymbuy.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.jvm.JvmOverloads

class NoTouchEventRecyclerView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RecyclerView(context, attrs, defStyle) {
    override fun onInterceptTouchEvent(e: MotionEvent?) = false

    override fun onTouchEvent(e: MotionEvent?) = false
}
