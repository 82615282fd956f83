package com.jalrozo.dispatcher.model.pojo;

/**
 * 城市
 */
public class City {

    private int code; //城市编码
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
