/*
 * Linear layout manager that always reports it cannot scroll vertically, so a RecyclerView using
 * it does not scroll on that axis.
 */
package com.belnolor.shopymbuy.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet

class NoScrollLinearLayoutManager:LinearLayoutManager{
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context) : super(context)
    override fun canScrollVertically() = false
}
