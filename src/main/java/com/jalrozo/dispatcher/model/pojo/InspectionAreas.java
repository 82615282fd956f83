package com.jalrozo.dispatcher.model.pojo;

/**
 * 巡检区域
 */
public class InspectionAreas {

    private String areaNo; //区域编号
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
