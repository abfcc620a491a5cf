/*
 * An Exception subclass with no message, cause or members of its own.
 */
package com.belnolor.shopymbuy

class NoDataException : Exception() {
}
