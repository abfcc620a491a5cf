/*
 * Describes one brand by its id, name and logo.
 */
package com.belnolor.shopymbuy.domain

import com.google.gson.annotations.SerializedName

data class HotBrand (
    @SerializedName("brand_id")
    val brandId: String,
    val name: String,
    val logo: String
)
