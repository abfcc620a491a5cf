/*
 * Event carrying a store id and a favor flag, which default to an empty string and false.
 */
package com.belnolor.shopymbuy.eventbus;

public class FavorChangeEvent {

    public String storeId="";
    public boolean isFavor=false;

    public FavorChangeEvent() {

    }
}
