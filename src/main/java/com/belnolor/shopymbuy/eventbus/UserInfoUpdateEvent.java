/*
 * Event-bus message with no fields; only its type reaches subscribers as meaning.
 */
package com.belnolor.shopymbuy.eventbus;

public class UserInfoUpdateEvent {

    public UserInfoUpdateEvent() {
    }

}
