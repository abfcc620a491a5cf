/*
 * Home category response that pairs header data with a product list and extends BaseResponse.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.BaseResponse

data class HomeCategoryData(
    val headerData: HeaderData,
    val listData: List<Product>
) : BaseResponse()
