/*
 * Parses a settings-response frame into a four-byte ID from the start, a type byte, a value byte
 * and a battery-exchange byte at offset 9. The type and value bytes are split into arrays by
 * ByteArrayUtil.getBooleanArray. The predicates read index 4 of those arrays, together with the
 * exchange byte.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class BmsConfigRsp {

    private byte[] id;
    private byte rspType;
    private byte rspValue;
    private byte batteryExchangeRsp;
    private byte[] rspTypeBytes;
    private byte[] rspValueBytes;

    private final int SET_SUCCESS = 0x0;
    private final int SET_FAILED = 0x1;

    public BmsConfigRsp(byte[] data) {
        id = new byte[4];
        System.arraycopy(data, 0, id, 0, id.length);
        rspType = data[4];
        rspValue = data[5];
        batteryExchangeRsp = data[9];

        rspTypeBytes = ByteArrayUtil.getBooleanArray(rspType);
        rspValueBytes = ByteArrayUtil.getBooleanArray(rspValue);
    }

    public boolean isSetBatterySuccess() {
        // Index 4 of the value array decides the result: 0 means success, and 1 or any other value
        // reports failure.
        if (rspValueBytes[4] == 0) {
            return true;
        } else if (rspValueBytes[4] == 1) {
            return false;
        }
        return false;
    }

    public boolean isSetPowerOff() {
        // Power-off needs index 4 of the type array set to 1 and an exchange byte of 1. Power-on
        // below checks the same flag with an exchange byte of 2.
        return rspTypeBytes[4] == 1 && batteryExchangeRsp == 0x1;
    }

    public boolean isSetPowerOn() {
        return rspTypeBytes[4] == 1 && batteryExchangeRsp == 0x2;
    }
}
