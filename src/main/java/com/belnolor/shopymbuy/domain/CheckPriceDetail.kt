/*
 * Models a price-check response deserialized with Gson: exterior and interior image lists, a video
 * string, a list of priced goods rows and one feedback record, with the nested classes giving each
 * part's shape.
 */
package com.belnolor.shopymbuy.domain

import com.google.gson.annotations.SerializedName

data class CheckPriceDetail(
        var external_img: List<String>,
        var interior_img: List<String>,
        var result: List<CheckPriceDetailData>,
        var info: CheckPriceFeedBackInfo,
        var video1: String
) {
        data class CheckPriceDetailData(
                var actual_price: String,
                var desc: String,
                var discount_price1: String,
                var edesc: String,
                @SerializedName("discount_datetime1")
                var date_limit: String = "",
                var goods_code: String,
                var pic1: String,
                var price1: String,
                var pur_price: String,
                @SerializedName("pre_sell_num")
                var preSale: Int,
                @SerializedName("curren_num")
                var stock: Int,
                @SerializedName("sales_volume")
                var salesVolume: String
        )

        /**
         * The feedback arrives as a single object.
         */
        data class CheckPriceFeedBackInfo(
                var content: String,
                var cusno1: String,
                var datetime: String
        )

}
