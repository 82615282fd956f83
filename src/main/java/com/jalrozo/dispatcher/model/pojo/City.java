/*
 * A city's numeric code and its name, read-only with no setters.
 */
package com.jalrozo.dispatcher.model.pojo;

public class City {

    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
