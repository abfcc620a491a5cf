/*
 * Pairs a cause text with whether that cause is currently selected.
 */
package com.belnolor.shopymbuy.domain

data class GalleryReportItemData (
    var cause:String,
    var isSelected:Boolean
)
