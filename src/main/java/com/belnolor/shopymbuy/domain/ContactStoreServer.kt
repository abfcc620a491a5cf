/*
 * Holds one page of contact messages with the user's and admin's image strings; each message
 * supplies its own list item type.
 */
package com.belnolor.shopymbuy.domain

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ContactStoreServer(
    val page: CommonPage,
    val user: ContactUserRole,
    val admin: ContactUserRole,
    val list: List<ContactHistory>
) {

    data class ContactUserRole(
        val img: String
    )

    data class ContactHistory(
        val id: String,
        val content: String,
        val type: Int
    ) : MultiItemEntity {
        var mItemType = 0

        var img = ""

        /**
         * Returns the type field, so a multi-item list adapter picks each row's layout from that
         * value.
         */
        override val itemType: Int
            get() = type
    }
}
