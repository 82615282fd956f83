/*
 * Holds the record that ApiService.getVkey and ApiService.getWashVkey deliver inside an
 * HttpResult: a vehicle id, the vkey string, a start and end time with a timeout flag, an enable
 * flag, and one Wi-Fi and one Bluetooth SSID/password pair, each pair with its own flag.
 * Retrofit's converter fills the fields. No method validates or converts anything, since each
 * getter or setter reads or writes exactly one field. An int field left unset reads as 0, and a
 * String field left unset reads as null.
 */
package com.jalrozo.dispatcher.model.pojo.carControl;

public class BluetoothVkey {
    private int vehicleId;//车辆ID

    private String smpId;
    private String vkey;
    /**
     * This flag is a primitive int, so a response without it reads as 0, which cannot be told
     * apart from an explicit 0.
     */
    private int timeoutEnable;
    /**
     * The start and end times are kept as raw strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    private int enable;
    private String wifiSsid;
    private String wifiPwd;
    private int wifiEnable;//wifi权限
    private String bluetoothSsid;
    private String bluetoothPwd;
    private int bluetoothEnable;//蓝牙权限

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getSmpId() {
        return smpId;
    }

    public void setSmpId(String smpId) {
        this.smpId = smpId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getTimeoutEnable() {
        return timeoutEnable;
    }

    public void setTimeoutEnable(int timeoutEnable) {
        this.timeoutEnable = timeoutEnable;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public int getWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(int wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public String getBluetoothSsid() {
        return bluetoothSsid;
    }

    public void setBluetoothSsid(String bluetoothSsid) {
        this.bluetoothSsid = bluetoothSsid;
    }

    public String getBluetoothPwd() {
        return bluetoothPwd;
    }

    public void setBluetoothPwd(String bluetoothPwd) {
        this.bluetoothPwd = bluetoothPwd;
    }

    public int getBluetoothEnable() {
        return bluetoothEnable;
    }

    public void setBluetoothEnable(int bluetoothEnable) {
        this.bluetoothEnable = bluetoothEnable;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order and wraps each String value in single
        // quotes. A null String prints as the word null inside the quotes, for example
        // smpId='null'.
        return "BluetoothVkey{" +
                "vehicleId=" + vehicleId +
                ", smpId='" + smpId + '\'' +
                ", vkey='" + vkey + '\'' +
                ", timeoutEnable=" + timeoutEnable +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", enable=" + enable +
                ", wifiSsid='" + wifiSsid + '\'' +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", wifiEnable=" + wifiEnable +
                ", bluetoothSsid='" + bluetoothSsid + '\'' +
                ", bluetoothPwd='" + bluetoothPwd + '\'' +
                ", bluetoothEnable=" + bluetoothEnable +
                '}';
    }
}
