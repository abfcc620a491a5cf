/*
 * Event carrying a start time and an end time as raw strings, stored in the order given.
 */
package com.belnolor.shopymbuy.eventbus;

public class OrderChooseEvent {

    public String mStartTime;
    public String mEndTime;
    public OrderChooseEvent(String starttime,String endtime) {
        this.mStartTime=starttime;
        this.mEndTime=endtime;
    }
}
