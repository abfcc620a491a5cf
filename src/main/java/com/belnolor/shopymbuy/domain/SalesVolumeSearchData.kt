/*
 * Holds one row of a sales-volume search result; all fields are mutable, and every field except
 * the Int status is a String, including inventory and sales_volume.
 */
package com.belnolor.shopymbuy.domain

data class SalesVolumeSearchData(
        var brand_en: String,
        var brand_id: String,
        var chinese_desc: String,
        var elecode: String,
        var english_desc: String,
        var goods_code: String,
        var inventory: String,
        var newtype_id: String,
        var pic1: String,
        var style_id: String,
        var purchase_no: String,
        var sales_volume: String,
        var sellnum: String,
        var status: Int
)
