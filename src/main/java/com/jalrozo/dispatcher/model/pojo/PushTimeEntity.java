/*
 * Start and end stay as strings; parsing and comparing them is left to callers.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 消息提醒时段，格式 HH:mm
 */
public class PushTimeEntity {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
