/*
 * Declares a model class with no fields, methods or supertype.
 */
package com.belnolor.shopymbuy.mvp.model.home;

public class ClassifyDetailBean {
}
