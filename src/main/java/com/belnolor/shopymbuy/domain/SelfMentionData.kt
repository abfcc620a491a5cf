/*
 * Immutable pair of an info string and its key string, both non-null.
 */
package com.belnolor.shopymbuy.domain

data class SelfMentionData(val info: String, val key: String)
