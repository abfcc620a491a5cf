/*
 * Mutable data class pairing a supplier department's name with its id, both strings.
 */
package com.belnolor.shopymbuy.domain

data class SupplierDepartmentListData(
        var name: String,
        var id: String
)
