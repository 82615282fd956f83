/*
 * Lists the Bluetooth lifecycle states, numbered 0 to 10 in declaration order, so each number
 * equals the ordinal and values()[n] returns the state numbered n; MessageDispatchHandler looks
 * states up this way.
 */
package com.pelvonix.bluetooth.enums;

public enum BLUETOOTH_STATE {
    /**
     * 打开蓝牙
     */
    OPEN(0),
    /**
     * 发现设备
     */
    FINDED(1),
    /**
     * 正在搜索设备
     */
    SCANING(2),
    /**
     * 完成设备搜索
     */
    SCAN_FINISH(3),
    /**
     * 配对失败
     */
    BOUND_FAILED(4),
    /**
     * 配对中
     */
    BOUNDING(5),
    /**
     * 已配对
     */
    BOUNDED(6),
    /**
     * 正在连接
     */
    CONNING(7),
    /**
     * 已连接
     */
    CONNED(8),
    /**
     * 断开连接
     */
    DISCONN(9),
    /**
     * 关闭蓝牙
     */
    CLOSED(10);

    private int num = -1;

    private BLUETOOTH_STATE(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

}
