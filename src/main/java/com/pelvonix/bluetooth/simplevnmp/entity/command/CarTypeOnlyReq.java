/*
 * Builds a 12-byte frame that holds only the command ID chosen for the car type, with every other
 * byte left at zero.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 仅含车型命令字的请求
 */
public class CarTypeOnlyReq extends CarTypeCommand {

    private int carType;

    public CarTypeOnlyReq(int carType) {
        this.carType = carType;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(carType));
        // The command ID is the only content, so two car types that resolve to the same ID produce
        // identical frames.
        System.arraycopy(cid, 0, data, 0, cid.length);
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0x0EFF00A7;
    }

    @Override
    protected int getCommandIdShort() {
        return 0x6A7;
    }
}
