/*
 * Holds one search result as strings; only chinese_desc, num, desc and pre_sell_num may be null.
 */
package com.belnolor.shopymbuy.domain

data class FlashGoSearchResponse(
    var url: String,
    var pic1: String,
    var chinese_desc: String?,
    var num: String?,
    var price: String,
    var brand_name: String,
    var desc: String?,
    var current_num: String,
    var pre_sell_num: String?
)
