/*
 * Holds a business category's id and name, both as mutable strings.
 */
package com.belnolor.shopymbuy.domain

data class BusinessCategory(
    var id: String,
    var name: String
)
