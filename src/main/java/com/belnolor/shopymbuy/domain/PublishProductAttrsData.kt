package com.belnolor.shopymbuy.domain

import java.io.Serializable

/**
 * @Description: 发布商品获取到的属性数据
 */
data class PublishProductAttrsData(
    var attribute_name: String,
    var id: String,
    var list: MutableList<PublishProductAttrsDataInner>,
    var selected:Boolean = false
):Serializable
