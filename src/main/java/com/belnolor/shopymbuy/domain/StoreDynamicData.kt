/*
 * Describes one store dynamic post with its text, images and poster store.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean

/**
 * Like and follow fields are var, so they can change in place.
 */
data class StoreDynamicData(
    val content: String,
    var count_collect: Int, //点赞数量
    val goods_code: String, //商品编号
    val img: List<ProductDetailBean.DataBean.ImagesBean>,
    val tran_time: String,
    val moments_id: String,
    var is_collect_goods: Int, //是否点赞，0否 1是
    var user_info: StoreInfo,
    var is_follow_shop: Int,
    var ident_user: String,
    var is_own: Int //是否自己的，0否 1是
)
