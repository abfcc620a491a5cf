/*
 * Holds one page of store dynamic entries alongside its paging info.
 */
package com.belnolor.shopymbuy.domain

data class StoreDynamic(
    val data: MutableList<StoreDynamicData>,
    val page: CommonPage
)
