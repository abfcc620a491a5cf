/*
 * Marker annotation with no members; default retention hides it from runtime reflection.
 */
package com.belnolor.shopymbuy.annotation;

public @interface ViewMethod {
}
