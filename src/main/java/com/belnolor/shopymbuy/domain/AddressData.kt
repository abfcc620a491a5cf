/*
 * A Serializable name-value pair, so instances can travel in a Bundle or Intent extra.
 */
package com.belnolor.shopymbuy.domain

import java.io.Serializable

data class AddressData(var name:String, var value:String) :Serializable
