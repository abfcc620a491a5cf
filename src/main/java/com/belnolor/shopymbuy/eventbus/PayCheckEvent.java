/*
 * Event carrying a message string and a second string, ower, both stored exactly as passed.
 */
package com.belnolor.shopymbuy.eventbus;

public class PayCheckEvent {


    public String msg;
    public String ower;

    public PayCheckEvent(String msg,String ower) {
        this.msg = msg;
        this.ower = ower;
    }
}
