/*
 * ViewPager whose swiping stays off until mIsCanScroll is set to true.
 */
package com.belnolor.shopymbuy.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.jvm.JvmOverloads

class NoScrollViewPager @JvmOverloads constructor (context: Context, var attrs: AttributeSet? = null) :
        ViewPager(context, attrs) {

    var mIsCanScroll = false
    override fun canScrollHorizontally(direction: Int) = mIsCanScroll

    /**
     * When the flag is false, touches are neither intercepted nor handled, so no page swipe
     * starts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = mIsCanScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = mIsCanScroll && super.onTouchEvent(ev)
}
