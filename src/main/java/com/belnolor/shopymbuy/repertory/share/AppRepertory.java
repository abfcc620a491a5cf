/*
 * Declares an empty public class in the shared repository package; it has no fields or methods.
 */
package com.belnolor.shopymbuy.repertory.share;

public class AppRepertory {
}
