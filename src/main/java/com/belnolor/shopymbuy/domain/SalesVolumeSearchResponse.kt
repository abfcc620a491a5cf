/*
 * Pairs a CommonPage value with the list of SalesVolumeSearchData rows returned alongside it.
 */
package com.belnolor.shopymbuy.domain

data class SalesVolumeSearchResponse(var page: CommonPage, var list: List<SalesVolumeSearchData>)
