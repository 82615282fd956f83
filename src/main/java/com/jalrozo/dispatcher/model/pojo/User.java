/*
 * Holds a user's city, name, phone and mobile numbers, ID, department, token and two flags, valid
 * and authorised, each behind a plain getter and setter. Three setters return this so they can be
 * chained, while the rest return void.
 */
package com.jalrozo.dispatcher.model.pojo;

public class User<T> {
    private int cityCode;

    private String cityName;
    private String name;
    private String phone;
    private String id;
    private boolean valid;
    private boolean authorised;

    public boolean isAuthorised() {
        return authorised;
    }

    public void setAuthorised(boolean authorised) {
        this.authorised = authorised;
    }

    private String department;

    public String getDepartment() {
        return department;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;

    /**
     * Returns this, so calls such as user.setDepartment(d).setToken(t).setName(n) can be chained;
     * the setters that return void end a chain.
     */
    public User setDepartment(String department) {
        this.department = department;
        return this;
    }

    public String getToken() {
        return token;
    }

    public User setToken(String token) {
        this.token = token;
        return this;
    }

    private String token;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public boolean isValid() {
        return valid;
    }

    /**
     * The city property is named cityId in its accessors but is stored in the cityCode field,
     * which is the name toString prints.
     */
    public int getCityId() {
        return cityCode;
    }


    public String getName() {
        return name;
    }


    public String getPhone() {
        return phone;
    }


    public String getId() {
        return id;
    }

    /**
     * Returns the same field as isValid, so the two accessors always agree.
     */
    public boolean getValid() {
        return valid;
    }

    public void setCityId(int cityCode) {
        this.cityCode = cityCode;
    }

    public User setName(String name) {
        this.name = name;
        return this;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        // Prints cityCode through department but leaves out mobile and authorised, so those two
        // never show in the text.
        return "User{" +
                "cityCode=" + cityCode +
                ", cityName='" + cityName + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", id='" + id + '\'' +
                ", valid=" + valid +
                ", token='" + token + '\'' +
                ", department='" + department + '\'' +
                '}';
    }
}
