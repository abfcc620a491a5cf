/*
 * Groups the home header's slider, category and brand lists; only the slider list may be null.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean

data class HeaderData(
    val slide: List<HomeSliderBean>?,
    val categoryData: List<HotCategory>,
    val hotBrand: List<HotBrand>
)
