package com.jalrozo.dispatcher.model.pojo;

/**
 * 行政区域
 */
public class Area {

    private int id;
    private int cityCode;
    private String name;
    private boolean valid;

    public Area(int id, int cityCode, String name, boolean valid) {
        this.id = id;
        this.cityCode = cityCode;
        this.name = name;
        this.valid = valid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
