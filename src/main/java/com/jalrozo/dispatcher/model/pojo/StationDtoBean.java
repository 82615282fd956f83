/*
 * Read-only station id, name and coordinates; AdviseChargeStationBean extends it unchanged, and
 * WorkOrderBean uses it for both ends of an order.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 调度工单的取车站点、还车站点
 */
public class StationDtoBean {

    private int stationId;
    private String stationName;
    private double latitude;
    private double longitude;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
