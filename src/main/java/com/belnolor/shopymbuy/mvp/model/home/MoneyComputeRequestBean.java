/*
 * Holds an attribute id, quantity and channel, all set once through the constructor; the fields
 * remain public and mutable.
 */
package com.belnolor.shopymbuy.mvp.model.home;

public class MoneyComputeRequestBean {

    public String attrID;
    public int qty;
    public String channel;

    public MoneyComputeRequestBean(String attrID, int qty, String channel) {
        this.attrID = attrID;
        this.qty = qty;
        this.channel = channel;
    }
}
