/*
 * Holds one page of admin purchase records as a CommonPage, a purchase_list string and the item
 * rows, with every field mutable.
 */
package com.belnolor.shopymbuy.domain

data class AdminPurchase(
    var page: CommonPage,
    var purchase_list: String,
    var result: List<AdminPurchaseData>
){
    /**
     * Each row keeps prices, discounts and sales volume as String, so arithmetic or sorting on
     * them needs parsing first.
     */
    data class AdminPurchaseData(
        var pic1: String,
        var pic2: String,
        var desc: String,
        var good_suppiler1: String,//供应商
        var good_suppiler1_memo: String,
        var buMen: String,
        var price1: String,
        var discount_datetime1: String,
        var discount_price1: String,
        var brand_en: String,               //商品品牌
        var sales_volume: String,           //销售量
        var goods_code: String,
        var discount_number1: String,
        var actual_price1: String,
        var purchase_no: String
    )
}
