/*
 * Empty class: no fields, no methods, nothing to read or set.
 */
package com.belnolor.shopymbuy.mvp.model.user;

public class ChangeTelBean {
}
