/*
 * Shows each report cause as a text row, with the row's selected state taken from the item's
 * isSelected flag.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.domain.GalleryReportItemData

class GalleryReportAdapter(layoutId: Int) : BaseQuickAdapter<GalleryReportItemData, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: GalleryReportItemData?) {
        helper.setText(R.id.item_gallery_report_content, item?.cause)
        // A null item shows its row as unselected.
        helper.getView<TextView>(R.id.item_gallery_report_content).isSelected = item?.isSelected
                ?: false
    }
}
