/*
 * Holds four string lists for the home recommendation header, one list per section.
 */
package com.belnolor.shopymbuy.domain

data class HomeRecommendHeaderData(
    val goodStuff: List<String>,
    val news_goods: List<String>,
    val shop: List<String>,
    val special_offer: List<String>
)
