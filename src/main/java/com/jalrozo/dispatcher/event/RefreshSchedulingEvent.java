package com.jalrozo.dispatcher.event;

/**
 * 刷新调度信息
 */

public class RefreshSchedulingEvent {
}
