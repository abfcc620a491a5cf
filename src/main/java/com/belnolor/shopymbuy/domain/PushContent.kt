/*
 * Wraps a single push message text in one mutable field.
 */
package com.belnolor.shopymbuy.domain

data class PushContent(var content: String)
