/*
 * Read-only area record: an id and a display name, both set once by the constructor and never
 * changed.
 */
package com.jalrozo.dispatcher.model.pojo;

public class Area {

    private int id;
    private String name;

    public Area(int id, int cityCode, String name, boolean valid) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
