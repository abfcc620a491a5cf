/*
 * Event-bus message with no payload; only its type is delivered to subscribers.
 */
package com.belnolor.shopymbuy.eventbus;

public class AddressChangeEvent {

    public AddressChangeEvent() {

    }
}
