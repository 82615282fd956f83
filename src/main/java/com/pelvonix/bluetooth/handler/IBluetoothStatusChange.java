/*
 * Callbacks that a client implements to learn of Bluetooth status changes and to receive raw
 * incoming bytes.
 */
package com.pelvonix.bluetooth.handler;

import com.pelvonix.bluetooth.BluetoothStatus;

/**
 * 蓝牙状态变化及数据接收的监听，由 MessageDispatchHandler 在主线程回调
 */
public interface IBluetoothStatusChange {

    void onBluetoothStatusChange(BluetoothStatus bluetoothStatus);

    void onDataReceiver(byte[] data);
}
