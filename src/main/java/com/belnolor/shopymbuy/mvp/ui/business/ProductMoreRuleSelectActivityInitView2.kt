/*
 * Rebuilds the activity's second attribute selection from the tag indices the flow layout reports,
 * then asks the activity to update its attributes.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import com.zhy.view.flowlayout.TagFlowLayout

internal class ProductMoreRuleSelectActivityInitView2(private val activity : ProductMoreRuleSelectActivity) : TagFlowLayout.OnSelectListener{
    override fun onSelected(selectSet: MutableSet<Int>?) {
        activity.mAttrs2Selected.clear()
        activity.mAttr2SelectedCount=0
        // Each index points into mAttrs2Data; the list and its count are reset above, so they end
        // up matching the current set.
        selectSet!!.forEach {
            activity.mAttrs2Selected.add(activity.mAttrs2Data[it])
            activity.mAttr2SelectedCount++
        }
        activity.updateAttrs()
    }

}
