package com.belnolor.shopymbuy.domain

/**
 * @Description: 流览记录最外层的数据
 */
data class ProductHistoryData(
    val channel: Int,
    val goods_code: String,
    val id: String? = null,
    val img1: String? = null,
    val price: String,
    val title: String
){
    //是否显示删除按钮
    var showDel: Boolean = false
}
