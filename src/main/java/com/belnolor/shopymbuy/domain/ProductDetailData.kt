/*
 * Groups a product's detail bean, its reviews, its questions and two ProductData lists (similar
 * and recommended products) into one BaseResponse subclass.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.BaseResponse
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean

data class ProductDetailData(
    val detail: ProductDetailBean.DataBean, //商品详情
    val comment: ProductComment, //商品评论
    val question: ProductQuestions, //商品提问
    val similarity: ProductData, //类似商品
    val recommend: ProductData //推荐商品
) : BaseResponse() {
}
