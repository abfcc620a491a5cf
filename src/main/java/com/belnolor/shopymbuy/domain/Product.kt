/*
 * Product list entry parsed from JSON with Gson and given to a multi-type adapter, which reads
 * itemType to pick the view type.
 */
package com.belnolor.shopymbuy.domain

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class Product (
    @SerializedName("goods_code")
    val id: String,
    val title: String,
    val price: String,
    val img1: String,
    val grade: Float,
    val sales: Int?,
    @SerializedName("count_evaluate")
    val commentCount: Int,
    var channel: Int
) : MultiItemEntity {

    /**
     * This is not a constructor property, so data-class equality ignores it and copy resets it to
     * 0.
     */
    private var _itemType = 0

    override val itemType: Int
        get() = _itemType

    fun setItemType(itemType: Int) {
        _itemType = itemType
    }

    /**
     * Builds a title-only row; every other field is blank or zero.
     */
    constructor(title: String, itemType: Int) : this(
        "", title, "", "", 0f, 0,0,0
    ) {
        setItemType(itemType)
    }
}
