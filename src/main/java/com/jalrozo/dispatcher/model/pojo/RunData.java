/*
 * Carries one snapshot of a vehicle's run data (lock, key, handbrake, position, temperatures,
 * stall and limit state, and voltage), all held as Strings, and makes it Parcelable. writeToParcel
 * and the Parcel constructor must stay in step, because both walk the same ten fields in the same
 * order. The no-argument constructor leaves every field null until the setters fill it.
 */
package com.jalrozo.dispatcher.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆运行数据实体
 */
public class RunData  implements Parcelable{
    /**
     * 门锁状态
     */
    private String doorLockStatus;

    /**
     * 钥匙位置
     */
    private String keyPosition;


    /**
     * 手刹状态
     */
    private String handbrakeStatus;

    /**
     * The busVoltage accessors sit above the field declarations, but busVoltage is still the last
     * value in the parcel layout.
     */
    public String getBusVoltage() {
        return busVoltage;
    }

    public void setBusVoltage(String busVoltage) {
        this.busVoltage = busVoltage;
    }

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 电机温度
     */
    private String motorTemp;

    /**
     * 控制器温度
     */
    private String controllerTemp;

    /**
     * 车辆熄火
     */
    private String carStalls;

    /**
     * 限制状态
     */
    private String limitStatus;

    /**
     * 电池电压
     */
    private String busVoltage;


    /**
     * The getters and setters below pass values straight through with no parsing or checks.
     */
    public String getDoorLockStatus() {
        return doorLockStatus;
    }

    public void setDoorLockStatus(String doorLockStatus) {
        this.doorLockStatus = doorLockStatus;
    }

    public String getKeyPosition() {
        return keyPosition;
    }

    public void setKeyPosition(String keyPosition) {
        this.keyPosition = keyPosition;
    }

    public String getHandbrakeStatus() {
        return handbrakeStatus;
    }

    public void setHandbrakeStatus(String handbrakeStatus) {
        this.handbrakeStatus = handbrakeStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMotorTemp() {
        return motorTemp;
    }

    public void setMotorTemp(String motorTemp) {
        this.motorTemp = motorTemp;
    }

    public String getControllerTemp() {
        return controllerTemp;
    }

    public void setControllerTemp(String controllerTemp) {
        this.controllerTemp = controllerTemp;
    }

    public String getCarStalls() {
        return carStalls;
    }

    public void setCarStalls(String carStalls) {
        this.carStalls = carStalls;
    }

    public String getLimitStatus() {
        return limitStatus;
    }

    public void setLimitStatus(String limitStatus) {
        this.limitStatus = limitStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings go out in a fixed order that the Parcel constructor mirrors, so moving or
        // adding one means changing both. A null field is written as a null string and read back
        // as null.
        dest.writeString(this.doorLockStatus);
        dest.writeString(this.keyPosition);
        dest.writeString(this.handbrakeStatus);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.motorTemp);
        dest.writeString(this.controllerTemp);
        dest.writeString(this.carStalls);
        dest.writeString(this.limitStatus);
        dest.writeString(this.busVoltage);
    }

    /**
     * Used when the object is filled through setters; every field starts null.
     */
    public RunData() {
    }

    protected RunData(Parcel in) {
        // Reads the ten strings back in the order writeToParcel wrote them; a mismatch shifts
        // every later value into the wrong field.
        this.doorLockStatus = in.readString();
        this.keyPosition = in.readString();
        this.handbrakeStatus = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.motorTemp = in.readString();
        this.controllerTemp = in.readString();
        this.carStalls = in.readString();
        this.limitStatus = in.readString();
        this.busVoltage = in.readString();
    }

    /**
     * Android uses this to rebuild single objects and arrays, for example when SiteCar reads its
     * nested runData.
     */
    public static final Parcelable.Creator<RunData> CREATOR = new Parcelable.Creator<RunData>() {
        @Override
        public RunData createFromParcel(Parcel source) {
            return new RunData(source);
        }

        @Override
        public RunData[] newArray(int size) {
            return new RunData[size];
        }
    };
}
