/*
 * A callback for a header tag click, passing the tag as an int.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories

interface OnHeaderTagClickListener {
    fun onClick(tag: Int)
}
