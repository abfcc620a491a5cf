/*
 * Holds one blacklist entry's id, two ident fields, image and name.
 */
package com.belnolor.shopymbuy.domain

data class BlackListBean(
    var id: String,
    var ident_admin: String,
    var ident_user: String,
    var img: String,
    var name: String
)
