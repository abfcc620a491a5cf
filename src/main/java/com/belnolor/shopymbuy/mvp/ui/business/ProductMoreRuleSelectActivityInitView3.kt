/*
 * Rebuilds the activity's third attribute selection from the tag indices the flow layout reports,
 * then asks the activity to update its attributes.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import com.zhy.view.flowlayout.TagFlowLayout

internal class ProductMoreRuleSelectActivityInitView3(private val activity : ProductMoreRuleSelectActivity) : TagFlowLayout.OnSelectListener{
    override fun onSelected(selectSet: MutableSet<Int>?) {
        activity.mAttrs3Selected.clear()
        activity.mAttr3SelectedCount=0
        // Each index points into mAttrs3Data; the list and its count are reset above, so they end
        // up matching the current set.
        selectSet!!.forEach {
            activity.mAttrs3Selected.add(activity.mAttrs3Data[it])
            activity.mAttr3SelectedCount++
        }
        activity.updateAttrs()
    }

}
