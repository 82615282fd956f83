/*
 * Decodes voltage and current from a stored frame in two steps. The constructor only keeps the
 * array, so analysisVoltageAndCurrent must run before the getters, which otherwise return empty
 * strings. The car type picks the layout: either a little-endian pair at offsets 5-6 and 7-8, or a
 * big-endian pair at 7-8 and 9-10. getVoltageAndCurrent then turns the raw values into display
 * strings, with 65535 taken as no reading.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;

public class Bms0X23Rsp {
    private int voltageInt = 0;
    private int currentInt = 0;
    private String voltageString = "";
    private String currentString = "";//电流

    private byte[] data;

    public Bms0X23Rsp(byte[] bytes) {
        this.data = bytes;
    }

    //电压(5-6) 电流(7-8)
    private void analysisVoltageAndCurrentType1(byte[] bytes) {
        // bytes[6] is the high byte, so its two hex digits come first: 0x10 at offset 5 and 0x27
        // at offset 6 give "2710", which is 10000.
        voltageInt = Integer.parseInt(byteToString(bytes[6]) + byteToString(bytes[5]), 16);
        currentInt = Integer.parseInt(byteToString(bytes[8]) + byteToString(bytes[7]), 16);
        getVoltageAndCurrent();
    }

    //电压(7-8) 电流(9-10)
    private void analysisVoltageAndCurrentType2(byte[] bytes) {
        // In this layout the lower offset is the high byte: 0x27 at offset 7 and 0x10 at offset 8
        // also give 10000.
        voltageInt = Integer.parseInt(byteToString(bytes[7]) + byteToString(bytes[8]), 16);
        currentInt = Integer.parseInt(byteToString(bytes[9]) + byteToString(bytes[10]), 16);
        getVoltageAndCurrent();
    }

    private String byteToString(byte b) {
        // Masking with 0xff maps negative bytes to 00-ff, and the zero padding keeps every byte at
        // exactly two digits, so the concatenated pair parses as one 16-bit value.
        String str = Integer.toHexString(b & 0xff);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    private void getVoltageAndCurrent() {
        // Two hex bytes can reach at most 65535, so this branch means no voltage reading and
        // leaves the voltage empty.
        if (voltageInt >= 65535) {
            // A raw current of 0 is shown as "0" rather than passed through the 5000 offset, which
            // would give -500.
            if (currentInt == 0) {
                voltageString = "";
                currentString = String.valueOf(currentInt);
            } else if (currentInt == 65535) {
                voltageString = "";
                currentString = "";
            } else {
                voltageString = "";
                // Current is offset by 5000 and divided by ten with truncation toward zero: raw
                // 5100 gives "10", and raw 4900 gives "-10".
                currentString = String.valueOf((currentInt - 5000) / 10);
            }
        } else {
            if (currentInt == 0) {
                // Voltage is the raw value divided by ten and truncated: raw 10000 gives "1000",
                // and raw 10009 also gives "1000".
                voltageString = String.valueOf(voltageInt / 10);
                currentString = String.valueOf(currentInt);
            } else if (currentInt == 65535) {
                voltageString = String.valueOf(voltageInt / 10);
                currentString = "";
            } else {
                voltageString = String.valueOf(voltageInt / 10);
                currentString = String.valueOf((currentInt - 5000) / 10);
            }
        }
    }

    public void analysisVoltageAndCurrent(EnumCarType carType) {
        switch (carType) {
            case CAR_TYPE_330EV2:
            case CAR_TYPE_650EV1:
                analysisVoltageAndCurrentType1(data);
                break;
            case CAR_TYPE_330EV3:
            case CAR_TYPE_330EV4:
            case CAR_TYPE_330EV5:
            case CAR_TYPE_650EV2:
            case CAR_TYPE_650EV3:
            case CAR_TYPE_820EV:
                analysisVoltageAndCurrentType2(data);
                break;
            // Any other car type leaves both strings as they were, which is empty if nothing was
            // decoded before.
            default:
                break;
        }
    }

    public String getCurrentString() {
        return currentString;
    }


    public String getVoltageString() {
        return voltageString;
    }

}
