/*
 * Builds a 12-byte status query: the command ID chosen for the car type, a fixed 3 at offset 4,
 * and zeros elsewhere.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 车型状态请求
 */
public class CarTypeStatusReq extends CarTypeCommand {

    private int carType;

    public CarTypeStatusReq(int carType) {
        this.carType = carType;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(carType));
        System.arraycopy(cid, 0, data, 0, cid.length);
        // This constant is the only payload byte, and it is the same for every car type.
        data[4] = 3;
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0x0EFF00A5;
    }

    @Override
    protected int getCommandIdShort() {
        return 0x6A5;
    }
}
