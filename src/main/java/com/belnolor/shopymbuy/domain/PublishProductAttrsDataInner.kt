/*
 * Holds one attribute value with its id and a selected flag that starts false, and is
 * Serializable.
 */
package com.belnolor.shopymbuy.domain

import java.io.Serializable

data class PublishProductAttrsDataInner(
    var id:String,//	规格属性id
    var value: String,//	属性tag值
    var selected:Boolean=false//是否选中
): Serializable
