/*
 * Holds a smaller vehicle record than Vehicle: station, plate, VIN, type, operating status, and
 * battery and mileage figures, in mutable fields with getters and setters. The class is not
 * Parcelable. Most accessors pass values through unchanged. getStationName composes its result
 * from stationName and tag, and setTag returns the bean itself so it can be chained.
 */
package com.jalrozo.dispatcher.model.pojo;

import com.jalrozo.dispatcher.utils.CommonUtils;

public class VerhicleBean {
    private int id; //id
    private int stationId; //站id
    private String stationName; //站名
    private String license; //车牌
    private String vinCode; //车架号
    private int vehicleTypeId; //类型id
    private String vehicleTypeName; //类型名称
    private boolean vehicleStatus; // 是否可以接单
    private int operateStatus; // 运营状态
    private String operateStatusCN; // 运营状态中文
    private double batteryLevel; //电量
    private double enduranceMileage; //续航里程
    private double accumulatedMileage; //累计里程
    /**
     * Stays 0 until setTag is called, and getStationName always passes it to
     * CommonUtils.getTagLevel.
     */
    private int tag;//站的级别

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        // Appends whatever text CommonUtils.getTagLevel returns for tag to the stored name. Java
        // string concatenation turns a null stationName into "null" followed by that suffix rather
        // than throwing.
        return stationName+CommonUtils.getTagLevel(getTag());
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public boolean isVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(boolean vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getOperateStatusCN() {
        return operateStatusCN;
    }

    public void setOperateStatusCN(String operateStatusCN) {
        this.operateStatusCN = operateStatusCN;
    }

    public double getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public double getEnduranceMileage() {
        return enduranceMileage;
    }

    public void setEnduranceMileage(double enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
    }

    public int getTag() {
        return tag;
    }

    /**
     * Unlike the other setters it returns this, so a caller can write new VerhicleBean().setTag(2)
     * and keep using the bean in the same expression. The bean is changed in place, not copied.
     */
    public VerhicleBean setTag(int mTag) {
        this.tag = mTag;
        return this;
    }

    public double getAccumulatedMileage() {
        return accumulatedMileage;
    }

    public void setAccumulatedMileage(double accumulatedMileage) {
        this.accumulatedMileage = accumulatedMileage;
    }

    @Override
    public String toString() {
        // Omits tag and prints the raw stationName without the level suffix, so its station name
        // can differ from what getStationName returns for the same bean.
        return "VerhicleBean{" +
                "id=" + id +
                ", stationId=" + stationId +
                ", stationName='" + stationName + '\'' +
                ", license='" + license + '\'' +
                ", vinCode='" + vinCode + '\'' +
                ", vehicleTypeId=" + vehicleTypeId +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", vehicleStatus=" + vehicleStatus +
                ", operateStatus=" + operateStatus +
                ", operateStatusCN='" + operateStatusCN + '\'' +
                ", batteryLevel=" + batteryLevel +
                ", enduranceMileage=" + enduranceMileage +
                ", accumulatedMileage=" + accumulatedMileage +
                '}';
    }
}
