/*
 * Pairs an ounce step oz with its min-to-max weight range.
 */
package com.belnolor.shopymbuy.mvp.model.label

data class OzDomain(var oz:Float,
                    var min:Float,
                    var max:Float)
