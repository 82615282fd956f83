/*
 * Groups a station's title with battery and charging-gun values for two types, numbered 330 and
 * 620, plus the id of the station where a vehicle stops. Every value is a String except the int
 * id, and implementing Serializable lets the object be passed whole through Java serialization.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.io.Serializable;

/**
 * 站点充电实体
 */
public class SiteAndCharge implements Serializable {

    /**
     * 站点名称
     */
    private String title;

    /**
     * 电池类型330
     */
    private String type330;

    /**
     * 电池类型620
     */
    private String type620;

    /**
     * 充电枪330
     */
    private String charge330;

    /**
     * 充电枪620
     */
    private String charge620;

    /**
     * 停靠的站点id
     */
    private int preEndStationId;

    /**
     * Defaults to 0 until it is set; because it is a plain int, there is no empty state separate
     * from 0.
     */
    public int getPreEndStationId() {
        return preEndStationId;
    }

    public void setPreEndStationId(int preEndStationId) {
        this.preEndStationId = preEndStationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The four type and charge fields are opaque strings here; nothing parses or validates them.
     */
    public String getType330() {
        return type330;
    }

    public void setType330(String type330) {
        this.type330 = type330;
    }

    public String getType620() {
        return type620;
    }

    public void setType620(String type620) {
        this.type620 = type620;
    }

    public String getCharge330() {
        return charge330;
    }

    public void setCharge330(String charge330) {
        this.charge330 = charge330;
    }

    public String getCharge620() {
        return charge620;
    }

    public void setCharge620(String charge620) {
        this.charge620 = charge620;
    }

    /**
     * Prints all six fields, including the station id.
     */
    @Override
    public String toString() {
        return "SiteAndCharge{" +
                "title='" + title + '\'' +
                ", type330='" + type330 + '\'' +
                ", type620='" + type620 + '\'' +
                ", charge330='" + charge330 + '\'' +
                ", charge620='" + charge620 + '\'' +
                ", preEndStationId=" + preEndStationId +
                '}';
    }
}
