/*
 * Holds a named option with an id and a mutable selection flag.
 */
package com.belnolor.shopymbuy.domain

data class AttrsData(
    var name:String,
    var isSelected: Boolean,
    var id:String
)
