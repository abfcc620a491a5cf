/*
 * Shows a list of strings in a focusable popup that dims the host activity while it is open. The
 * constructor inflates the layout, binds a one-line adapter over mDatas and sets the size and
 * background, and setDataSource then adds rows. Tapping a row passes its index and text to block
 * and dismisses the popup, which restores the window's alpha.
 */
package com.belnolor.shopymbuy.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R

class  ListPopupWindow(var context: Activity, var block: ((Int, String) -> Unit)? = null): PopupWindow(context) {
    /**
     * Backing strings for the rows. setDataSource only appends to this list, so items build up
     * across calls.
     */
    private var mDatas = arrayListOf<String>()
    private var mRecyclerView : RecyclerView?=null

    init {
        val view = View.inflate(context,R.layout.list_popupwindow_layout,null)
        val popupwindowList = view.findViewById<RecyclerView>(R.id.popupwindow_list)
        popupwindowList.layoutManager = LinearLayoutManager(popupwindowList.context)
        popupwindowList.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mDatas) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(android.R.id.text1, item)
            }
        }.apply { setOnItemClickListener { adapter, view, position ->
            block?.invoke(position, mDatas[position])
            // Dismissing after the callback also fires the dismiss listener, which sets the
            // activity back to full opacity.
            dismiss() } }
        mRecyclerView = popupwindowList
        setPopupWindow()
        contentView= view
    }

    /**
     * Adds to the current items instead of replacing them, then redraws every row. Passing the
     * same list twice shows each item twice.
     */
    fun setDataSource(datas :List<String>){
        mDatas.addAll(datas)
        mRecyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun setPopupWindow() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        setBackgroundDrawable(ColorDrawable(0x55000000))
        // Dim the host activity while the popup is shown, restore it on dismiss
        setOnDismissListener {
            val params = context.window.attributes
            params.alpha = 1f
            context.window.attributes = params
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Dimming only after a successful show keeps alpha at 1 if the popup did not appear.
        if (isShowing) dimActivity()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        if (isShowing) dimActivity()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        if (isShowing) dimActivity()
    }

    private fun dimActivity() {
        val params = context.window.attributes
        // The dismiss listener set in setPopupWindow changes this 0.7 alpha back to 1.
        params.alpha = 0.7f
        context.window.attributes = params
    }
}
