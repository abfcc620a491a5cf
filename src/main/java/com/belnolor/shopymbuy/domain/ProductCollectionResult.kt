/*
 * Holds one popularity count, which is 0 when the class is built without arguments.
 */
package com.belnolor.shopymbuy.domain

data class ProductCollectionResult(
    val popularity: Int = 0
)
