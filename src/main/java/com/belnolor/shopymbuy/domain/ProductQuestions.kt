/*
 * Holds one page of product questions, each pairing its text and asker with a list of replies.
 */
package com.belnolor.shopymbuy.domain

/**
 * @Description: 商品的问答数据对象
 */
data class ProductQuestions(
    val data: List<ProductQuestionData>,
    val page: CommonPage
) {
    data class ProductQuestionData(
        val content: String,
        val ident_user: String,
        val reply: List<ProductReply>,
        val user_info: UserInfo
    )
}
