/*
 * Builds a fixed 4-byte frame of bytes 0, 0, 3 and 20, which differs from Command19Req only in its
 * last byte.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.command;

import java.util.Arrays;

public class Command20Req {

    public byte[] encode() {
        byte[] data = new byte[4];
        Arrays.fill(data, (byte) 0);
        data[2] = 3;
        data[3] = 20;
        return data;
    }

}
