/*
 * Holds one state entry with its ISO code, Chinese name and name.
 */
package com.belnolor.shopymbuy.domain

data class ReceiveStateBean(
    var cnname: String,
    var isocode:String,
    var name: String
)
