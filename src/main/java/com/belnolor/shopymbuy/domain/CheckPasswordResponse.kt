package com.belnolor.shopymbuy.domain

/**
 * 此类用于描述的是服务器检测密码的响应内容
 *
 */
data class  CheckPasswordResponse(var code:Int)
