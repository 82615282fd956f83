// Stand-in for the feezu Bluetooth SDK's BLUETOOTH_ENABLE: whether the user let the phone's Bluetooth be switched on.
package cn.feezu.ble_control.state;

public enum BLUETOOTH_ENABLE {
    ENABLE, UNABLE
}
