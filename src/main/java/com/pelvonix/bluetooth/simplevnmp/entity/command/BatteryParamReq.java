/*
 * Builds a 12-byte parameter frame: a command ID chosen by car type, two value bytes at offsets 4
 * and 5, type 2 at offset 7, and the current time in epoch seconds from offset 8.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车型参数配置，value1 同时作为车型
 */
public class BatteryParamReq extends CarTypeCommand {

    public static final int TYPE_BATTERY_PARAM = 2;

    private int value1;
    private int value2;

    public BatteryParamReq(int value1, int value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        // value1 also serves as the car type for picking the command ID. A code that matches no
        // known type gives ID 0.
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(value1));
        System.arraycopy(cid, 0, data, 0, cid.length);
        //value
        data[4] = (byte) (value1);
        // The casts keep only the low eight bits, so a value of 300 is sent as 44.
        data[5] = (byte) (value2);
        data[6] = 0;
        //type
        data[7] = TYPE_BATTERY_PARAM;
        //time
        int timeSeconds = (int) (System.currentTimeMillis() / 1000);
        byte[] value = ByteArrayUtil.toBytes(timeSeconds);
        System.arraycopy(value, 0, data, 8, value.length);
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0x0EFF00A1;
    }

    @Override
    protected int getCommandIdShort() {
        return 0x6A1;
    }
}
