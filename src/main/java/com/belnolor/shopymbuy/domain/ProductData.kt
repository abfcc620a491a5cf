/*
 * Pairs a list of products with the Page that describes their paging.
 */
package com.belnolor.shopymbuy.domain

data class ProductData(
    val result: List<Product>,
    val page: Page
) {
}
