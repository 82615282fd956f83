/*
 * Builds a fixed 4-byte frame of bytes 0, 0, 0 and 35, with no car-type lookup. Both command ID
 * hooks return 0.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import java.util.Arrays;

public class Command35Req extends CarTypeCommand {

    public byte[] encode() {
        byte[] data = new byte[4];
        Arrays.fill(data, (byte) 0);
        data[3] = 35;
        return data;
    }

    @Override
    protected int getCommandIdLong() {
        return 0;
    }

    @Override
    protected int getCommandIdShort() {
        return 0;
    }
}
