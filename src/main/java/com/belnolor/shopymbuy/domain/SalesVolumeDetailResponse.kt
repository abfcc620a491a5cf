/*
 * Holds a response as plain data: top-level summary strings plus a list of item records, each
 * carrying its own list of per-date records. These classes have no logic, and as data classes they
 * get equality, hashCode and copy from their properties.
 */
package com.belnolor.shopymbuy.domain

data class SalesVolumeDetailResponse(
    var date: String,
    var order_num: String,
    var purchasess: String,
    var sell_num: String,
    var sell_num_30downs: String,
    var sell_num_5downs: String,
    var sell_nums: String,
    var style_id: String,
    var result: List<SalesVolumeData>
) {
    /**
     * Every property is a non-null String except the two flags, which are Int, and the list of
     * dates.
     */
    data class SalesVolumeData(
        var avg_num: String,
        var current_num: String,
        var desc: String,
        var edesc: String,
        var elecode: String,
        var goods_code: String,
        var hot_stock: String,
        var is_hot_stock: Int,
        var is_safe_stock: Int,
        var pic1: String,
        var purchase_no: String,
        var purchases: String,
        var safe_stock: String,
        var safe_stock_min: String,
        var sell_num: String,
        var sell_num_30down: String,
        var sell_num_5down: String,
        var sell_order_30down: String,
        var sell_order_5down: String,
        var zhan_bi: String,
        var date:List<SalesVolumeDate>
    )

    data class SalesVolumeDate(
        var date: String,
        var order_num: String,
        var sell_num: String
    )
}
