/*
 * Carries no fields; subscribers act on the event's type alone.
 */
package com.belnolor.shopymbuy.eventbus;

/**
 * 重新登陆事件
 */
public class ReloginEvent {
    public ReloginEvent() {
    }
}
