/*
 * Encodes a 12-byte frame: the car-type command ID, then bytes decoded from a hex string, a flag
 * byte at offset 10 and a fixed 2 at offset 11.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 按车型发送十六进制 ID 配置
 */
public class CarTypeHexReq extends CarTypeCommand {
    private int carType;
    private String hexId;
    private byte flag;

    public CarTypeHexReq(int carType, String hexId, byte flag) {
        this.carType = carType;
        this.hexId = hexId;
        this.flag = flag;
    }

    public byte[] encode() {
        byte[] data = new byte[12];
        Arrays.fill(data, (byte) 0);
        byte[] cid = ByteArrayUtil.toBytes(resolveCommandId(carType));

        System.arraycopy(cid, 0, data, 0, cid.length);
        //id
        byte[] reqOwnId = ByteArrayUtil.hexStringToBytes(hexId);
        // The decoded bytes start right after the command ID. Any of them that reach offsets 10 or
        // 11 are overwritten by the flag and type written next, and a string too long for the
        // frame makes arraycopy throw.
        System.arraycopy(reqOwnId, 0, data, cid.length, reqOwnId.length);
        //type
        data[10] = flag;
        data[11] = 2;
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0x0EFF00A3;
    }

    @Override
    protected int getCommandIdShort() {
        return 0x6A3;
    }
}
