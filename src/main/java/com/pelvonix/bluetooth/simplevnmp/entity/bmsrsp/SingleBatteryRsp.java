/*
 * Keeps the result byte at offset 4 and the address at offset 5 from a single-battery reply. The
 * result byte is turned into one of four error codes by testing bit-array entries in a fixed
 * order. The address can be replaced later through setBmsAddress.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class SingleBatteryRsp {
    public static final int ERROR_SAME_ID = 0x1;
    public static final int ERROR_ADDRESS_OUT_OF_BOUNDS = 0x2;
    public static final int ERROR_WRITE_MEMORY_ERROR = 0x3;
    public static final int ERROR_NOT_POWER_OFF_FIRST = 0x4;

    private final byte SET_SUCCESS = 0x0;
    private byte[] id;
    private byte rspValue;
    private byte bmsAddress;

    public SingleBatteryRsp(byte[] data) {
        rspValue = data[4];
        bmsAddress = data[5];
    }

    public byte getBmsAddress() {
        return bmsAddress;
    }

    public int getErrorCode() {
        // Indexes 4 to 7 are checked in turn and the first one set to 1 wins, so if several flags
        // are set only the earliest is reported. If none is set, the method returns 0.
        byte[] bytes = ByteArrayUtil.getBooleanArray(getRspValue());
        if (bytes[4] == 1) {
            return ERROR_SAME_ID;
        } else if (bytes[5] == 1) {
            return ERROR_ADDRESS_OUT_OF_BOUNDS;
        } else if (bytes[6] == 1) {
            return ERROR_WRITE_MEMORY_ERROR;
        } else if (bytes[7] == 1) {
            return ERROR_NOT_POWER_OFF_FIRST;
        }
        return 0;
    }

    public byte getRspValue() {
        return rspValue;
    }

    public boolean isBatteryOn() {
        // Only a result byte of exactly 0 counts as on. Any other value makes this false, whatever
        // getErrorCode reports.
        return rspValue == 0x0;
    }

    public void setBmsAddress(byte address) {
        bmsAddress = address;
    }
}
