/*
 * Pairs a Bluetooth state code with descriptive text; both are set in the constructor and read
 * back through getters.
 */
package com.pelvonix.bluetooth;

import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;

public class BluetoothStatus {
    BLUETOOTH_STATE code;
    String bluetoothStatusInfo;

    public BluetoothStatus(BLUETOOTH_STATE code, String bluetoothStatusInfo) {
        this.code = code;
        this.bluetoothStatusInfo = bluetoothStatusInfo;
    }

    public String getBluetoothStatusInfo() {
        return bluetoothStatusInfo;
    }

    public BLUETOOTH_STATE getCode() {
        return code;
    }
}
