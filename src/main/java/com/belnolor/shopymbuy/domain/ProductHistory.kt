/*
 * Pairs browsing-history entries with their CommonPage paging info.
 */
package com.belnolor.shopymbuy.domain

data class ProductHistory(
    val data: List<ProductHistoryData>, //浏览历史数据
    val page: CommonPage
)
