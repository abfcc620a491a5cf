/*
 * Pairs one list of hot brands with the Page it belongs to.
 */
package com.belnolor.shopymbuy.domain

data class HotBrandData(
    val list: List<HotBrand>,
    val page: Page
)
