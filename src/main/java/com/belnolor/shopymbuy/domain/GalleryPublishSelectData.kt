/*
 * Name and id pair whose two fields can each be read from either of two JSON keys.
 */
package com.belnolor.shopymbuy.domain

import com.google.gson.annotations.SerializedName

data class GalleryPublishSelectData(
    @SerializedName(value = "value", alternate = ["name"])
    var name: String,
    @SerializedName(value = "type", alternate = ["id"])
    var id: String,
) {

}
