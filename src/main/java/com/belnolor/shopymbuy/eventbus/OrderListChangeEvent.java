/*
 * Event carrying a single order id string to its subscribers.
 */
package com.belnolor.shopymbuy.eventbus;

public class OrderListChangeEvent {

    public String orderId;
    public OrderListChangeEvent(String orderId) {
        this.orderId=orderId;
    }
}
