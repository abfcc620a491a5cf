/*
 * Takes the dialog's address choice, stores its id as the depot of the row saved at click time,
 * and redraws only that row. Brand and plain item picks are ignored.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import com.belnolor.shopymbuy.domain.AddProductAttr
import com.belnolor.shopymbuy.widget.dialog.ProductCategoryDialog

class ProductMoreRuleSelectActivityInitView5(private val activity : ProductMoreRuleSelectActivity) : ProductCategoryDialog.BusinessDialogListener{
    /**
     * A null id is stored as an empty depot.
     */
    override fun onAddressItemClick(id: String?, name: String?) {
        (activity.attrsProducts[activity.mCurrentItemClickPosition] as AddProductAttr).depot=id?:""
        activity.attrsProductAdapter.notifyItemChanged(activity.mCurrentItemClickPosition)
    }
    override fun onBrandItemClick(id: String?, name: String?) {}
    override fun onItemClick(id: String?, name: String?) {}

}
