/*
 * Builds a 12-byte clock frame with the same command IDs as BatteryParamReq. Type byte 1 at offset
 * 7 tells it apart from that request's 2, and the current epoch seconds are written from offset 8.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车型校准时钟
 */
public class CarTypeTimeReq extends CarTypeCommand {

    public static final int TYPE_CAR_TYPE = 1;
    private int carType;

    public CarTypeTimeReq(int carType) {
        this.carType = carType;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(carType));

        System.arraycopy(cid, 0, data, 0, cid.length);
        //type
        data[7] = TYPE_CAR_TYPE;
        //value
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
