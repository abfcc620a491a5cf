/*
 * Holds one product attribute variant as strings, each defaulting to empty so callers can name
 * only the fields they set.
 */
package com.belnolor.shopymbuy.domain

/**
 * Price, discount, weight and quantities are plain Strings, so code that reads them must parse and
 * validate them.
 */
data class AddProductAttr(var type:String  = "", var img:String  = "", var upc:String  = "", var channel:String  = "", var depot:String  = "", var price:String  = "", var original_price:String  = "", var discount:String  = "", var original_img:String  = "", var weight:String  = "",
                          var presell_qty:String  = "", var qty:String  = "", var status:String  = "", var attribute_key1:String  = "", var attribute_key2:String  = "", var attribute_val1:String  = "",
                          var attribute_val2:String  = "", var attribute_key_id1:String  = "", var attribute_key_id2 :String  = "")
