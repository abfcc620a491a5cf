/*
 * Holds one waybill record's fields as plain strings, passed to WayBillView.showWaybillListUI as
 * list items.
 */
package com.belnolor.shopymbuy.mvp.model.label

data class WayBillDomain(
    var type: String,
    var date: String,
    var size: String,
    var price: String,
    var weight: String,
    var createTime: String, //日期
    var label: String,
    var line: String,
    var sendInfo: String,
    var receiveInfo: String
)
