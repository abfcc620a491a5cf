/*
 * Declares no members at all, so instances hold no state.
 */
package com.belnolor.shopymbuy.mvp.model.user;

public class ChangePwdBean {
}
