/*
 * Wraps the search history as a list of named SearchHistoryData groups.
 */
package com.belnolor.shopymbuy.domain

data class SearchHistory(val data: List<SearchHistoryData>)
