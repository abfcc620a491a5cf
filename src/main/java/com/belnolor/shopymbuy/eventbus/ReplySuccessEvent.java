/*
 * Event-bus message with no fields; its type alone is the signal to subscribers.
 */
package com.belnolor.shopymbuy.eventbus;

public class ReplySuccessEvent {

    public ReplySuccessEvent() {
    }

}
