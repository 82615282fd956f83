/*
 * A person who can be assigned work, with a position, the inspection areas they belong to and a
 * distance that callers fill in. CommonUtils.getDistance reads latitude and longitude to set
 * distance, CommonUtils.sortByDistance orders a list by it, and CommonUtils.isMember and getArea
 * read inspectionAreaMap.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.Map;

/**
 * 可指派的人员
 */
public class FreePeople {

    private String userId;
    private String userName;
    private double latitude;
    private double longitude;
    /**
     * 所属巡检区域：区域编号 -> 区域名称
     */
    private Map<String, String> inspectionAreaMap;
    /**
     * 到车辆所在站点的距离，由 CommonUtils.getDistance(List, LatLng) 填充
     */
    private double distance;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Map<String, String> getInspectionAreaMap() {
        return inspectionAreaMap;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Kilometres, because CommonUtils stores the DistanceUtil result divided by 1000.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }
}
