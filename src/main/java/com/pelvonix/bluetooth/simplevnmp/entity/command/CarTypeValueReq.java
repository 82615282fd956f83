/*
 * Builds a 12-byte frame with the car-type command ID and a single value byte at offset 4.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 按车型发送单字节数值
 */
public class CarTypeValueReq extends CarTypeCommand {

    private int value;
    private int carType;

    /**
     * The constructor takes the value before the car type, so swapped arguments still compile.
     */
    public CarTypeValueReq(int value, int carType) {
        this.value = value;
        this.carType = carType;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(carType));

        System.arraycopy(cid, 0, data, 0, cid.length);
        //value
        data[4] = (byte) value;
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0x0EFF00A9;
    }

    @Override
    protected int getCommandIdShort() {
        return 0x6A9;
    }
}
