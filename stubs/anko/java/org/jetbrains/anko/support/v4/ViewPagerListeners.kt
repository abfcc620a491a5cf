// Stand-in for anko support-v4 onPageChangeListener (unserved library): a ViewPager page-change DSL.
package org.jetbrains.anko.support.v4

import android.support.v4.view.ViewPager

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    addOnPageChangeListener(listener)
}

class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var _onPageSelected: ((Int) -> Unit)? = null

    fun onPageSelected(listener: (Int) -> Unit) {
        _onPageSelected = listener
    }

    override fun onPageSelected(position: Int) {
        _onPageSelected?.invoke(position)
    }

    /**
     * Unlike anko, this stub has no onPageScrolled or onPageScrollStateChanged setter, so these
     * events reach no handler.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
