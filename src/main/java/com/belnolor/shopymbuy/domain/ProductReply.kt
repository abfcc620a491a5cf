package com.belnolor.shopymbuy.domain

/**
 * @Description: 商品问答里面的评论对象
 */
data class ProductReply(
    val content: String,
    val user_info: UserInfo,
    val video: String?
)
