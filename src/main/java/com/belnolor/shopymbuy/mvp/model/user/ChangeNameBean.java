/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.belnolor.shopymbuy.mvp.model.user;

public class ChangeNameBean {
}
