/*
 * One named search-history group, holding its SearchListData keyword entries in list order.
 */
package com.belnolor.shopymbuy.domain

data class SearchHistoryData(val name: String, val list: List<SearchListData>)
