/*
 * One inspection area, identified by areaNo and shown by areaName; CommonUtils.isMember matches
 * areaNo against the keys of a person's area map.
 */
package com.jalrozo.dispatcher.model.pojo;

public class InspectionAreas {

    private String areaNo;
    private String areaName;
    private int chargeWorkOrderCount; //未领取的充电工单数

    public String getAreaNo() {
        return areaNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getChargeWorkOrderCount() {
        return chargeWorkOrderCount;
    }
}
