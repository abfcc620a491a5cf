/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

public class AddAddressBean {
}
