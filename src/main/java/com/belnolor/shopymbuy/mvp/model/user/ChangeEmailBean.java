package com.belnolor.shopymbuy.mvp.model.user;

/**
 * 更新邮箱
 */

public class ChangeEmailBean {
}
