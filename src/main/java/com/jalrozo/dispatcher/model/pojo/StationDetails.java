/*
 * Holds the full details of one station, from counts of spaces, vehicles and charging piles to
 * warning states, coordinates, the distance to a user-entered point and view state such as focus
 * and title. Most members are plain accessors, but getStationName does not return the stored name:
 * it appends a space and the text that CommonUtils.getTagLevel gives for the tag field, while
 * toString prints the raw name. The three-argument constructor fills only the name and
 * coordinates, and the no-argument one leaves every field at its default.
 */
package com.jalrozo.dispatcher.model.pojo;

import com.jalrozo.dispatcher.utils.CommonUtils;

/**
 * 站点封装体
 */
public class StationDetails {


    /**
     * Only the name, latitude and longitude are set; the ints stay 0, the booleans false and the
     * other strings null. The argument order puts latitude before longitude.
     */
    public StationDetails(String stationName, double latitude, double longtitude) {
        // StationDetails.this is the same object as this here, so the qualified form changes
        // nothing.
        StationDetails.this.stationName = stationName;
        this.latitude = latitude;
        this.longtitude = longtitude;
    }

    /**
     * id
     */
    private int id;

    /**
     * 站点区域
     */
    private int areaId;

    /**
     * 站点编号
     */
    private String stationCode;

    /**
     * 站点名称
     */
    private String stationName;

    /**
     * 网点拼音简写
     */
    private String pyjx;

    /**
     * 站点地址
     */
    private String stationAddress;

    /**
     * 站点电话
     */
    private String phone;

    /**
     * 车位数
     */
    private int parkingNum;

    /**
     * 车辆数
     */
    private int vehicleNum;

    /**
     * 可用车辆数
     */
    private int avlVehicleNum;

    /**
     * 充电桩数
     */
    private int pileNum;

    /**
     * 可用充电桩数
     */
    private int avlPileNum;

    /**
     * The diff, useType and title fields are declared further down; these accessors only store and
     * return them.
     */
    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Only getters are here; the matching setters further down return this for chaining.
     */
    public int getWarnStateParking() {
        return warnStateParking;
    }

    public int getWarnStateAvlVehicle() {
        return warnStateAvlVehicle;
    }

    /**
     * 站点最小空闲车位数
     */
    private int minIdleNum;

    /**
     * 经度
     */
    private double longtitude;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 是否是集团预设
     */
    private boolean preset;

    /**
     * 是否站点驻守
     */
    private boolean guarding;

    /**
     * 是否站点背亮
     */
    private boolean valid;

    /**
     * 预警状态
     */
    private int warnState;


    /**
     * 用户输入点到站点id之间的距离值
     */
    private double distance;

    /**
     * 焦点
     */
    private boolean focusState;

    /**
     * 城市id
     */
    private int cityId;

    /**
     * 用于填充view的title
     */
    private String title;


    /**
     * 车位预警状态
     */

    private int warnStateParking;


    /**
     * 可用车辆预警状态
     */
    private int warnStateAvlVehicle;

    /**
     * 指派站点warnstate和orderwarnstate区分
     */
    private int useType;

    /**
     * 城市差分控制
     */
    private int diff;

    /**
     * 站点等级
     */
    private int tag;

    /**
     * The tag feeds getStationName, so changing it changes the displayed name without touching
     * stationName.
     */
    public int getTag() {
        return tag;
    }

    /**
     * Like the two warn-state setters below, this setter returns this, unlike most setters in the
     * class, which return void.
     */
    public StationDetails setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public StationDetails setWarnStateParking(int mWarnStateParking) {
        warnStateParking = mWarnStateParking;
        return this;
    }

    public StationDetails setWarnStateAvlVehicle(int mWarnStateAvlVehicle) {
        warnStateAvlVehicle = mWarnStateAvlVehicle;
        return this;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * The focus flag is set and read only through these accessors.
     */
    public boolean isFocusState() {
        return focusState;
    }

    public void setFocusState(boolean focusState) {
        this.focusState = focusState;
    }

    /**
     * Only stored here; nothing in this class computes it from the coordinates.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * Builds the display name on every call: the stored name, one space, then
     * CommonUtils.getTagLevel(tag). With stationName "A", the result is "A " followed by that tag
     * text. A null stationName yields "null " plus the tag text, because string concatenation
     * prints null.
     */
    public String getStationName() {
        return  stationName +" "+ CommonUtils.getTagLevel(getTag());
    }

    /**
     * Stores the bare name. Reading it back through getStationName adds the tag suffix, so passing
     * the getter's result back to this setter makes the getter append the suffix a second time.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getPyjx() {
        return pyjx;
    }

    public void setPyjx(String pyjx) {
        this.pyjx = pyjx;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The count fields are plain ints with no checks; nothing here keeps the available numbers at
     * or below the totals.
     */
    public int getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(int parkingNum) {
        this.parkingNum = parkingNum;
    }

    public int getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(int vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public int getAvlVehicleNum() {
        return avlVehicleNum;
    }

    public void setAvlVehicleNum(int avlVehicleNum) {
        this.avlVehicleNum = avlVehicleNum;
    }

    public int getPileNum() {
        return pileNum;
    }

    public void setPileNum(int pileNum) {
        this.pileNum = pileNum;
    }

    public int getAvlPileNum() {
        return avlPileNum;
    }

    public void setAvlPileNum(int avlPileNum) {
        this.avlPileNum = avlPileNum;
    }

    public int getMinIdleNum() {
        return minIdleNum;
    }

    public void setMinIdleNum(int minIdleNum) {
        this.minIdleNum = minIdleNum;
    }

    /**
     * Held as a double, unlike the String coordinates in NearbyStationpois; the accessors keep the
     * spelling longtitude.
     */
    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isPreset() {
        return preset;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    public boolean isGuarding() {
        return guarding;
    }

    public void setGuarding(boolean guarding) {
        this.guarding = guarding;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * The general warning state; the parking and available-vehicle warnings are kept in their own
     * fields.
     */
    public int getWarnState() {
        return warnState;
    }

    public void setWarnState(int warnState) {
        this.warnState = warnState;
    }


    /**
     * Leaves every field at its Java default: 0, 0.0, false or null.
     */
    public StationDetails() { }

    /**
     * Prints the raw stationName, without the tag suffix that getStationName adds, along with all
     * other fields.
     */
    @Override
    public String toString() {
        return "StationDetails{" +
                "id=" + id +
                ", areaId=" + areaId +
                ", stationCode='" + stationCode + '\'' +
                ", stationName='" + stationName + '\'' +
                ", pyjx='" + pyjx + '\'' +
                ", stationAddress='" + stationAddress + '\'' +
                ", phone='" + phone + '\'' +
                ", parkingNum=" + parkingNum +
                ", vehicleNum=" + vehicleNum +
                ", avlVehicleNum=" + avlVehicleNum +
                ", pileNum=" + pileNum +
                ", avlPileNum=" + avlPileNum +
                ", minIdleNum=" + minIdleNum +
                ", longtitude=" + longtitude +
                ", latitude=" + latitude +
                ", preset=" + preset +
                ", guarding=" + guarding +
                ", valid=" + valid +
                ", warnState=" + warnState +
                ", distance=" + distance +
                ", focusState=" + focusState +
                ", cityId=" + cityId +
                ", title='" + title + '\'' +
                ", warnStateParking=" + warnStateParking +
                ", warnStateAvlVehicle=" + warnStateAvlVehicle +
                ", useType=" + useType +
                ", diff=" + diff +
                ", tag=" + tag +
                '}';
    }
}
