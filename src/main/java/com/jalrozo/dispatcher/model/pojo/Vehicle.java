/*
 * Holds one vehicle's record as mutable fields behind plain getters and setters, and lets it
 * travel between Android components as a Parcelable. The record covers identity, SIM, type,
 * ownership, door, window and lock flags, and battery and mileage figures. writeToParcel writes a
 * fixed sequence of 26 values, and the protected Parcel constructor reads them back in that same
 * sequence. CREATOR is the entry point the platform calls to rebuild an instance. Only
 * getVehicleTypeName alters a value on the way out; every other accessor returns or stores its
 * field as is. toString prints the same 26 fields that are parceled.
 */
package com.jalrozo.dispatcher.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆
 */

public class Vehicle implements Parcelable {
    private int id; //车id
    private int stationId; //站id
    private String license; //车牌
    private String vinCode; //车架号
    private String iccId; //SIM卡号
    private String imsi; //SIM卡唯一标识
    private int colorId; //颜色id
    private String colorName; //颜色中文
    private int vehicleTypeId; //车型id
    private String vehicleTypeName; //车型
    private int purposeId; //用途id
    private String purposeName; //用途中文
    private int organizationId; //归属id
    private String organizationName; //归属中文
    private boolean vehicleStatus; // 是否可以接单
    private int operateStatus;  // 运营状态
    private boolean doorStatus; // 车门状态
    private boolean windowStatus; // 车窗状态
    private double batteryLevel; // 电量
    private double enduranceMileage; //续航里程
    private double accumulatedMileage; //累计里程
    private String remark; //备注
    private boolean valid; //是否有效
    private String operateStatusCN;  // 运营状态中文
    private boolean lockStatus;

    /**
     * The six fields from here through drivingLicenseStatus have accessors but are neither written
     * to the parcel nor printed by toString. A Vehicle rebuilt through CREATOR therefore holds 0,
     * null or false for them, whatever the sender had set.
     */
    private int energySupplyType; //能源补给类型
    private String energySupplyTypeName; //能源补给类型名称
    private boolean enableDispatch;//是否能够被调度
    private String imgUrl;//行驶证或者通行证图片地址
    private String vehicleLicenseStatus;//行驶证状态
    private String drivingLicenseStatus;//通行证状态
    private boolean doorUnknown;//门锁是否未知

    public String getDrivingLicenseStatus() {
        return drivingLicenseStatus;
    }

    public void setDrivingLicenseStatus(String drivingLicenseStatus) {
        this.drivingLicenseStatus = drivingLicenseStatus;
    }

    public String getVehicleLicenseStatus() {
        return vehicleLicenseStatus;
    }

    public void setVehicleLicenseStatus(String vehicleLicenseStatus) {
        this.vehicleLicenseStatus = vehicleLicenseStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isEnableDispatch() {
        return enableDispatch;
    }

    public void setEnableDispatch(boolean enableDispatch) {
        this.enableDispatch = enableDispatch;
    }

    public int getEnergySupplyType() {
        return energySupplyType;
    }

    public void setEnergySupplyType(int energySupplyType) {
        this.energySupplyType = energySupplyType;
    }

    public String getEnergySupplyTypeName() {
        return energySupplyTypeName;
    }

    public void setEnergySupplyTypeName(String energySupplyTypeName) {
        this.energySupplyTypeName = energySupplyTypeName;
    }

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

    public String getIccId() {
        return iccId;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    /**
     * Returns an empty string instead of null, so callers can use the name without a null check.
     * writeToParcel and toString read the raw field, so a null name still travels as null and
     * prints as 'null'.
     */
    public String getVehicleTypeName() {
        return vehicleTypeName == null ? "" : vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public int getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    public boolean isDoorStatus() {
        return doorStatus;
    }

    public void setDoorStatus(boolean doorStatus) {
        this.doorStatus = doorStatus;
    }

    public boolean isWindowStatus() {
        return windowStatus;
    }

    public void setWindowStatus(boolean windowStatus) {
        this.windowStatus = windowStatus;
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

    public double getAccumulatedMileage() {
        return accumulatedMileage;
    }

    public void setAccumulatedMileage(double accumulatedMileage) {
        this.accumulatedMileage = accumulatedMileage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getOperateStatusCN() {
        return operateStatusCN;
    }

    public void setOperateStatusCN(String operateStatusCN) {
        this.operateStatusCN = operateStatusCN;
    }

    public boolean isLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public boolean isDoorUnknown() {
        return doorUnknown;
    }

    public void setDoorUnknown(boolean doorUnknown) {
        this.doorUnknown = doorUnknown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.stationId);
        dest.writeString(this.license);
        dest.writeString(this.vinCode);
        dest.writeString(this.iccId);
        dest.writeString(this.imsi);
        dest.writeInt(this.colorId);
        dest.writeString(this.colorName);
        dest.writeInt(this.vehicleTypeId);
        dest.writeString(this.vehicleTypeName);
        dest.writeInt(this.purposeId);
        dest.writeString(this.purposeName);
        dest.writeInt(this.organizationId);
        dest.writeString(this.organizationName);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and must be read back
        // with readByte at the same position.
        dest.writeByte(this.vehicleStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.operateStatus);
        dest.writeByte(this.doorStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.windowStatus ? (byte) 1 : (byte) 0);
        // The battery and mileage doubles are written at full precision, so a level such as 87.5
        // comes back as exactly 87.5.
        dest.writeDouble(this.batteryLevel);
        dest.writeDouble(this.enduranceMileage);
        dest.writeDouble(this.accumulatedMileage);
        dest.writeString(this.remark);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeString(this.operateStatusCN);
        dest.writeByte(this.lockStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doorUnknown ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default (0, false or null) until the setters fill it. It has
     * to be declared because declaring the Parcel constructor removes the implicit no-arg one.
     */
    public Vehicle() {
    }

    /**
     * Rebuilds a vehicle by reading values in the order writeToParcel wrote them, one read per
     * write. It is protected, so code outside the package and its subclasses gets instances from a
     * Parcel only through CREATOR.
     */
    protected Vehicle(Parcel in) {
        this.id = in.readInt();
        this.stationId = in.readInt();
        this.license = in.readString();
        this.vinCode = in.readString();
        this.iccId = in.readString();
        this.imsi = in.readString();
        this.colorId = in.readInt();
        this.colorName = in.readString();
        this.vehicleTypeId = in.readInt();
        this.vehicleTypeName = in.readString();
        this.purposeId = in.readInt();
        this.purposeName = in.readString();
        this.organizationId = in.readInt();
        this.organizationName = in.readString();
        // Any nonzero byte becomes true, so the 1 written for true maps back to true and 0 maps to
        // false.
        this.vehicleStatus = in.readByte() != 0;
        this.operateStatus = in.readInt();
        this.doorStatus = in.readByte() != 0;
        this.windowStatus = in.readByte() != 0;
        this.batteryLevel = in.readDouble();
        this.enduranceMileage = in.readDouble();
        this.accumulatedMileage = in.readDouble();
        this.remark = in.readString();
        this.valid = in.readByte() != 0;
        this.operateStatusCN = in.readString();
        this.lockStatus = in.readByte() != 0;
        this.doorUnknown = in.readByte() != 0;
    }

    /**
     * The platform looks up this public static field by name when it unmarshals a Vehicle.
     * createFromParcel hands the Parcel to the protected constructor. newArray returns a typed
     * array of the requested size with every slot null, e.g. size 3 gives three nulls.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    @Override
    public String toString() {
        // Produces a single-line debug string of the 26 parceled fields, with each string value in
        // single quotes. A null string therefore prints as 'null', so it cannot be told apart from
        // the literal text null. The output includes iccId and imsi, so logging it records those
        // SIM identifiers too.
        return "Vehicle{" +
                "id=" + id +
                ", stationId=" + stationId +
                ", license='" + license + '\'' +
                ", vinCode='" + vinCode + '\'' +
                ", iccId='" + iccId + '\'' +
                ", imsi='" + imsi + '\'' +
                ", colorId=" + colorId +
                ", colorName='" + colorName + '\'' +
                ", vehicleTypeId=" + vehicleTypeId +
                ", vehicleTypeName='" + vehicleTypeName + '\'' +
                ", purposeId=" + purposeId +
                ", purposeName='" + purposeName + '\'' +
                ", organizationId=" + organizationId +
                ", organizationName='" + organizationName + '\'' +
                ", vehicleStatus=" + vehicleStatus +
                ", operateStatus=" + operateStatus +
                ", doorStatus=" + doorStatus +
                ", windowStatus=" + windowStatus +
                ", batteryLevel=" + batteryLevel +
                ", enduranceMileage=" + enduranceMileage +
                ", accumulatedMileage=" + accumulatedMileage +
                ", remark='" + remark + '\'' +
                ", valid=" + valid +
                ", operateStatusCN='" + operateStatusCN + '\'' +
                ", lockStatus=" + lockStatus +
                ", doorUnknown=" + doorUnknown +
                '}';
    }
}
