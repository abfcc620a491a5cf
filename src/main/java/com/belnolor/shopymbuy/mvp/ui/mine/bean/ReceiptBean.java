package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * A page of the store's orders awaiting receipt; the order list shape of AllOrderBean.
 */
public class ReceiptBean extends AllOrderBean {
}
