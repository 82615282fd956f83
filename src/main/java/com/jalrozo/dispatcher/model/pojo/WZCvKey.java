/*
 * Holds four strings (a MAC address, a device serial number, a PIN code and a security code) with
 * plain getters and setters and no other logic. Each field stays null until its setter runs.
 */
package com.jalrozo.dispatcher.model.pojo;

public class WZCvKey<T> {
    private String macAddress;
    private String deviceNum; //设备序列号
    private String pinCode; //验证码
    private String securityCode; //安全码

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }


    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
