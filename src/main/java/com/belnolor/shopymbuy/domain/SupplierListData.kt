/*
 * Mutable data class holding a supplier's shangou_supplier_id, code and name as strings.
 */
package com.belnolor.shopymbuy.domain

data class SupplierListData(
        var shangou_supplier_id: String,
        var supplier_code: String,
        var supplier_name: String
)
