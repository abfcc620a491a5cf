/*
 * Holds purchase product fields as strings; both image lists default to new empty mutable lists,
 * ready for appending.
 */
package com.belnolor.shopymbuy.domain

data class AdminPurchaseProductInfo(
    var avg: String,
    var desc: String,
    var edesc: String,
    var elecode: String,
    var good_suppiler1: String,
    var pic1: String,
    var purchase_no: String,
    var style_id: String,
    var interior_img:MutableList<String> =ArrayList<String>(),
    var external_img:MutableList<String> =ArrayList<String>()

)
