/*
 * Receives one int duration; BaiduMapStrategy passes whole minutes.
 */
package com.jalrozo.dispatcher.mapmanager.MapStrategy;

public interface DurationCallBack {
    void duration(int duration);
}
