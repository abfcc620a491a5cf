package com.belnolor.shopymbuy.domain

/**
 * 用户主要信息
 */
data class UserInfo(
    val img: String,
    val level: Int,
    val name: String
)
