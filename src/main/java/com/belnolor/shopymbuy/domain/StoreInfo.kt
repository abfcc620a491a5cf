/*
 * Holds a store's profile: grades, fan and order counts, admin name and image, follow flag.
 */
package com.belnolor.shopymbuy.domain

data class StoreInfo(
    val admin_grade: Float,
    val express_grade: Float,
    val fans_num: Int,
    val ident_user: String,
    val img_admin: String,
    val is_follow_shop: Int,
    val name: String,
    val name_admin: String,
    val order_num: Int,
    val synthesize_grade: Float,
    val user_grade: Float
)
