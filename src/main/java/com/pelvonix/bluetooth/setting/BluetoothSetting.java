/*
 * Holds a device name plus a scan mode and a connection mode, each either classic or BLE. Scan
 * type defaults to CLASSIC; connection type has no default and comes through a constructor or
 * setter; name stays null with the one-argument constructor.
 */
package com.pelvonix.bluetooth.setting;

public class BluetoothSetting {

    /**
     * 设备名称
     */
    private String name;
    /**
     * 扫描类型
     */
    private ScanType scanType = ScanType.CLASSIC;
    /**
     * 连接类型
     */
    private ConnType connType;

    public BluetoothSetting(ConnType connType) {
        this.connType = connType;
    }

    public BluetoothSetting(String name, ConnType connType) {
        this.name = name;
        this.connType = connType;
    }

    public ConnType getConnType() {
        return connType;
    }

    public String getName() {
        return name;
    }

    public ScanType getScanType() {
        return scanType;
    }

    public void setConnType(ConnType connType) {
        this.connType = connType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    /**
     * ScanType and ConnType are separate enums with the same constants, so a value of one cannot
     * be passed where the other is expected.
     */
    public enum ScanType {
        /**
         * 经典蓝牙
         */
        CLASSIC,
        /**
         * BLE蓝牙
         */
        BLE
    }

    public enum ConnType {
        /**
         * 经典蓝牙
         */
        CLASSIC,
        /**
         * BLE蓝牙
         */
        BLE
    }

}
