/*
 * Reads car type, battery count and battery status from offsets 4, 5 and 7 of a response frame.
 * The getters map the raw bytes to enums through the enum lookups on each call.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumBatteryStatus;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.EnumCarType;

public class BmsBaseConfigRsp {

    private byte carType;
    private byte batteryCount;
    private byte batteryStatus;

    public BmsBaseConfigRsp(byte[] data) {
        carType = data[4];
        batteryCount = data[5];
        batteryStatus = data[7];
    }

    public int getBatteryCount() {
        // Turning the byte into a string and parsing it back gives its signed value, so a count
        // byte above 127 comes out negative.
        return Integer.parseInt(batteryCount + "", 10);
    }

    public EnumBatteryStatus getBatteryStatus() {
        return EnumBatteryStatus.getBatteryStatus(batteryStatus);
    }

    public EnumCarType getCarType() {
        return EnumCarType.getCarType(carType);
    }
}
