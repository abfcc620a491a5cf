/*
 * Paging figures for a list response; count is a Long, while the other three are Int.
 */
package com.belnolor.shopymbuy.domain

data class Page(val per_page:Int,val cur_page:Int,val count:Long,val per_count:Int)
