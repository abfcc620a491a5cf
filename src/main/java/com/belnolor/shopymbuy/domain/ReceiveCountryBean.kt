/*
 * Holds one country entry with its code, id, and Chinese and English names.
 */
package com.belnolor.shopymbuy.domain

data class ReceiveCountryBean(
    var code: String,
    var country_id:String,
    var name_chinese: String,
    var name_english:String
)
