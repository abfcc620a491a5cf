/*
 * Event-bus message with no fields; subscribers react to its type alone.
 */
package com.belnolor.shopymbuy.eventbus;

public class AddCartEvent {

    public AddCartEvent() {


    }
}
