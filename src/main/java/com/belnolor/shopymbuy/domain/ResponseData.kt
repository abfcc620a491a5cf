/*
 * Adds a generic data payload to BaseResponse, so one wrapper serves any body type.
 */
package com.belnolor.shopymbuy.domain

import com.belnolor.shopymbuy.mvp.model.BaseResponse

data class ResponseData<T>(
    var data: T
):BaseResponse()
