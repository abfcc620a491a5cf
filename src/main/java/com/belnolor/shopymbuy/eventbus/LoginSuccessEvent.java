/*
 * Event-bus message with no fields; only its type carries meaning to subscribers.
 */
package com.belnolor.shopymbuy.eventbus;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }


}
