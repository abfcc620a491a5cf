/*
 * Builds a new mutable table of 16 ounce steps, 1 through 15 and then 15.99, whose ranges run
 * contiguously from 0 to 0.99.
 */
package com.belnolor.shopymbuy.mvp.model.label

/**
 * Ounce steps with their weight ranges.
 */

fun createOzList():MutableList<OzDomain>{
    var list = mutableListOf<OzDomain>()
    // Neighbouring ranges share endpoints, e.g. 0.06 is both step 1's max and step 2's min, so
    // matching code must decide which step owns it.
    list.add(OzDomain(1f,0f,0.06f))
    list.add(OzDomain(2f,0.06f,0.12f))
    list.add(OzDomain(3f,0.12f,0.18f))
    list.add(OzDomain(4f,0.18f,0.25f))
    list.add(OzDomain(5f,0.25f,0.31f))
    list.add(OzDomain(6f,0.31f,0.37f))
    list.add(OzDomain(7f,0.37f,0.43f))
    list.add(OzDomain(8f,0.43f,0.50f))
    list.add(OzDomain(9f,0.50f,0.56f))
    list.add(OzDomain(10f,0.56f,0.62f))
    list.add(OzDomain(11f,0.62f,0.68f))
    list.add(OzDomain(12f,0.68f,0.75f))
    list.add(OzDomain(13f,0.75f,0.81f))
    list.add(OzDomain(14f,0.81f,0.87f))
    list.add(OzDomain(15f,0.87f,0.93f))
    list.add(OzDomain(15.99f,0.93f,0.99f))
    return list
}
