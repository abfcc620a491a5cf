/*
 * Event-bus message with no payload; subscribers key only on its type.
 */
package com.belnolor.shopymbuy.eventbus;

public class OrderForChangeEvent {

    public OrderForChangeEvent() {
    }

}
