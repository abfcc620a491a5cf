/*
 * Hot category entry parsed with Gson; its id comes from the JSON key d_id.
 */
package com.belnolor.shopymbuy.domain

import com.google.gson.annotations.SerializedName

data class HotCategory(
    // 分类id
    @SerializedName("d_id")
    val categoryId: String,
    // 分类图片
    val img: String,
    // 分类名称
    val name: String
)
