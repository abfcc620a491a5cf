package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * A page of the store's orders being stocked; the order list shape of AllOrderBean.
 */
public class StockingBean extends AllOrderBean {
}
