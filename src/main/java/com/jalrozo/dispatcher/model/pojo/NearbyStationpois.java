/*
 * Holds one nearby station as it appears in a station list: ids, name, address, coordinates and a
 * preset flag. Each setter returns this, typed as the raw class, so fields can be filled in one
 * chain, and toString prints every field for logging.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * 周边网点实体对象
 *
 * @param <T>
 */
public class NearbyStationpois<T> {
    /**
     * id
     */
    private int id;

    /**
     * 站点区域
     */
    private int areaId;

    /**
     * 站点名称
     */
    private String stationName;

    /**
     * 站点地址
     */
    private String stationAddress;

    /**
     * 经度
     */
    private String longtitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 是否是集团预设
     */
    private boolean preset;

    public int getId() {
        return id;
    }

    public NearbyStationpois setId(int id) {
        this.id = id;
        return this;
    }

    public int getAreaId() {
        return areaId;
    }

    public NearbyStationpois setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getStationName() {
        return stationName;
    }

    public NearbyStationpois setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public NearbyStationpois setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
        return this;
    }

    /**
     * Longitude is held as a String, not a number, so callers must parse it before doing any math;
     * the accessor names keep the spelling longtitude.
     */
    public String getLongtitude() {
        return longtitude;
    }

    public NearbyStationpois setLongtitude(String longtitude) {
        this.longtitude = longtitude;
        return this;
    }

    /**
     * Latitude is a String as well, paired with the longitude above.
     */
    public String getLatitude() {
        return latitude;
    }

    public NearbyStationpois setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Preset defaults to false until it is set.
     */
    public boolean isPreset() {
        return preset;
    }

    public NearbyStationpois setPreset(boolean preset) {
        this.preset = preset;
        return this;
    }

    /**
     * Lists all seven fields, with the string fields wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "NearbyStationpois{" +
                "id=" + id +
                ", areaId=" + areaId +
                ", stationName='" + stationName + '\'' +
                ", stationAddress='" + stationAddress + '\'' +
                ", longtitude='" + longtitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", preset=" + preset +
                '}';
    }
}
