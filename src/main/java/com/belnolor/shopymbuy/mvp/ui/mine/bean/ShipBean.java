package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The store's orders waiting to ship; its rows are StockingBean rows.
 */
public class ShipBean extends StockingBean {
}
