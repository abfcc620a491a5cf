/*
 * Empty class declaring no members, so it carries no state.
 */
package com.belnolor.shopymbuy.mvp.model.user;

public class RegisterBean {
}
