/*
 * Carries one count for the waiting-assignment response; nothing in the class sets it.
 */
package com.jalrozo.dispatcher.model.pojo;

public class ChargeOrderWaitAssign {

    private int count;

    public int getCount() {
        return count;
    }
}
