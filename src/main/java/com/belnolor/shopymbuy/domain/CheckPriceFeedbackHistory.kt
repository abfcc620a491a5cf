/*
 * Holds one page of price-check feedback: paging data from CommonPage plus a list of entries, each
 * with content text, a datetime string and image strings.
 */
package com.belnolor.shopymbuy.domain

data class CheckPriceFeedbackHistory(var page: CommonPage,
                                     var result: List<CheckPriceFeedbackHistoryData>) {
    data class CheckPriceFeedbackHistoryData(var content: String,
                                             var cusno1: String,
                                             var datetime: String,
                                             var img: List<String>)
}
