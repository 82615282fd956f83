/*
 * Read-only pair of latitude and longitude doubles; both stay 0.0 when never filled.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 车辆位置
 */
public class LongLatitudeBean {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
