/*
 * Holds one page of items awaiting warehousing: CommonPage paging data plus the matching result
 * entries.
 */
package com.belnolor.shopymbuy.domain

/**
 * 待入库实体
 */
data class SupplierNoWarehousing(
    var page: CommonPage,
    var result: MutableList<SupplierNoWarehousingData>
) {
    /**
     * num and purchase_price are stored as strings, not numbers.
     */
    data class SupplierNoWarehousingData(
        var desc: String,
        var num: String,
        var purchase_price: String,
        var username: String,
        var img: MutableList<String>,
        var interior_img: MutableList<String>
    )
}
