// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (unserved library): the row type an item asks for.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
