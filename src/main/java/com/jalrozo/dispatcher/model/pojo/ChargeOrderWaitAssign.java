package com.jalrozo.dispatcher.model.pojo;

/**
 * 待指派充电工单数
 */
public class ChargeOrderWaitAssign {

    private int count;

    public int getCount() {
        return count;
    }
}
