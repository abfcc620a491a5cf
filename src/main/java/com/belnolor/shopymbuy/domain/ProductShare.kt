/*
 * Pairs share text with the product-detail images sent along with it.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean

data class ProductShare(
        val content: String,
        val images: List<ProductDetailBean.DataBean.ImagesBean>
)
