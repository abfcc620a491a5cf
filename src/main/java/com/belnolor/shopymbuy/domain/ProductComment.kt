/*
 * Holds one page of product reviews along with the overall grade and the review counts, and nests
 * the classes for those counts, each review and its images.
 */
package com.belnolor.shopymbuy.domain

data class ProductComment(
    val grade: Float, //评分
    val info: List<ProductCommentInfo>, //各类评论的数量
    val list: List<ProductCommentData>, //商品评论列表
    val page: CommonPage
) {
    data class ProductCommentInfo(
        val count_bad: Int,
        val count_good: Int, //好评总数
        val count_img: Int,
        val count_medium: Int,
        val count_video: Int
    )

    data class ProductCommentData(
        val content: String,
        val goods_code: String, //商品编号
        val img: List<ProductCommentImg>, //评论的图片
        val ident_user: String,
        val reply: List<ProductReply>,
        val user_info: UserInfo,
        val video: List<String>, //评论的视频
        var datetime: String
    )

    data class ProductCommentImg(
        val url: String
    )
}
