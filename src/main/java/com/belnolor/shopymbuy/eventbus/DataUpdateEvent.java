/*
 * Event-bus message carrying a Class, so each receiver can check whether the update names it.
 */
package com.belnolor.shopymbuy.eventbus;

public class DataUpdateEvent {
    public Class clazz;

    public DataUpdateEvent(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * Compares by reference, so a subclass or a null argument never matches a non-null stored
     * class.
     */
    public boolean isSelf(Class clazz) {
        return this.clazz == clazz;
    }
}
