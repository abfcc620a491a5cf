/*
 * Has no fields or methods; an instance carries no information.
 */
package com.belnolor.shopymbuy.mvp.model.user;

public class ForgetPwdBean {
}
