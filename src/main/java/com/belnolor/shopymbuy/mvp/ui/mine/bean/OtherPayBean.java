package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The store's other bill rows; same shape as OrderPayMentBean.
 */
public class OtherPayBean extends OrderPayMentBean {
}
