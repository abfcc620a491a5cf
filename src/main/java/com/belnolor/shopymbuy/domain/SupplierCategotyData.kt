/*
 * Mutable data class holding a supplier category's name, clevel and id as strings.
 */
package com.belnolor.shopymbuy.domain

data class SupplierCategotyData(
        var name: String,
        var clevel: String,
        var id: String
)
