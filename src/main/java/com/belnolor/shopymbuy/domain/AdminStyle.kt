/*
 * Pairs a department string with a read-only list of StyleData entries.
 */
package com.belnolor.shopymbuy.domain

data class AdminStyle(
    var good_department: String,
    var result: List<StyleData>
)
