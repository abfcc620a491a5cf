/*
 * Holds a single keyword string, one entry inside a SearchHistoryData group.
 */
package com.belnolor.shopymbuy.domain

data class SearchListData(val keywords: String)
