/*
 * Paging data shared by both list types; only count is a Long.
 */
package com.belnolor.shopymbuy.domain

data class CommonPage(var count: Long,
                      var cur_page: Int,
                      var per_count: Int,
                      var per_page: Int)
