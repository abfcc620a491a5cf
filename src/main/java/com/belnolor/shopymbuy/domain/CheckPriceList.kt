/*
 * Models one page of price-check goods: a CommonPage for paging plus a list of goods items.
 */
package com.belnolor.shopymbuy.domain

data class CheckPriceList(var page: CommonPage,
                          var result: List<CheckPriceListData>) {
    /**
     * Each item stores Chinese and English descriptions side by side, two separate image lists and
     * a single pic1 string.
     */
    data class CheckPriceListData(var chinese_desc: String,
                                  var english_desc: String,
                                  var goods_code: String,
                                  var interior_img: List<String>,
                                  var style_id: String,
                                  var external_img: List<String>,
                                  var pic1: String)
}
