/*
 * Handles child clicks in the attribute list by recording the clicked row on the activity. For the
 * address control, it also opens the category dialog preset with the depot of the given
 * attributes.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.domain.PublishProductAttrs
import com.belnolor.shopymbuy.widget.dialog.ProductCategoryDialog

internal class ProductMoreRuleSelectActivityInitView4(private val activity : ProductMoreRuleSelectActivity, private val categoryDialog : ProductCategoryDialog, private val publishProductAttrs : PublishProductAttrs) : BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Saved before the dialog opens so the address callback can find the row to update, even
        // for clicks on other child views.
        activity.mCurrentItemClickPosition=position
        when(view!!.id){
            R.id.item_attr_select_address-> categoryDialog.showAddress(publishProductAttrs.depot)
        }
    }

}
