/*
 * Holds one page of style history records, each with a date, style id and exterior and interior
 * image lists.
 */
package com.belnolor.shopymbuy.domain

data class CreateStyleHistory(
    var page: CommonPage,
    var result: List<CreateStyleHistoryData>
) {
    data class CreateStyleHistoryData(
        var cusno1: String,
        var datetime: String,
        var external_img: List<String>,
        var interior_img: List<String>,
        var style_id: String
    )
}
