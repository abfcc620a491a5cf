/*
 * Pairs a name with an id, both held as strings.
 */
package com.belnolor.shopymbuy.domain

data class SupplierStoreListData(
    var name: String,
    var id: String
)
