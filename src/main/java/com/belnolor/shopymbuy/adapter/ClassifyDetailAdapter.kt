/*
 * Binds ClassifyBean.DataBeanX.DataBean entries to a list with two row kinds. Each entry reports
 * its own item type to BaseMultiItemQuickAdapter. The init block maps type 0 to a title layout and
 * type 1 to a picture cell, and convert fills each row according to that type.
 */
package com.belnolor.shopymbuy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean

class ClassifyDetailAdapter(datas: List<ClassifyBean.DataBeanX.DataBean>) :
    BaseMultiItemQuickAdapter<ClassifyBean.DataBeanX.DataBean, BaseViewHolder>(datas) {
    init {
        //绑定布局
        addItemType(
            0,
            R.layout.item_classify_detail_title_layout
        )
        addItemType(
            1,
            R.layout.view_classify_detail_item
        )
    }

    override fun convert(helper: BaseViewHolder, item: ClassifyBean.DataBeanX.DataBean?) {

        when (helper.itemViewType) {
            // Type 0 rows show only the name as a heading.
            0 -> {
                helper.setText(
                    R.id.item_classify_detail_title,
                    item?.name
                )
            }
            1 -> {
                helper.setText(
                    R.id.classify_name,
                    item?.name
                )

                // A null item or a null image becomes an empty string, so loadUrlCorners always
                // gets a non-null value; the corner radius is 3.
                val img = item?.img ?: ""
                helper.getView<ImageView>(R.id.classify_pic).loadUrlCorners(img, 3)
            }
        }
    }

}
