/*
 * Holds one style record: its ids, two descriptions, a list of interior image strings and four
 * single picture strings.
 */
package com.belnolor.shopymbuy.domain

data class StyleData(
        var brand_cn: String,
        var style_id: String,
        var interior_img: List<String>,
        var chinese_desc: String,
        var english_desc: String,
        var pic1: String,
        var pic2: String,
        var pic3: String,
        var pic4: String
)
