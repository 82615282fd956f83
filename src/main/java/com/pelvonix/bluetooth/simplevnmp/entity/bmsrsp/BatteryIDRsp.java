/*
 * Parses a response frame into a six-byte ID copied from offsets 4 to 9 and a one-byte address at
 * offset 10, and gives the ID as text through ByteArrayUtil.toHexString.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class BatteryIDRsp {

    private byte[] bmsId = new byte[6];
    private byte bmsAddress;

    public BatteryIDRsp(byte[] data) {
        // The frame needs at least 11 bytes, because the ID copy and the address read index up to
        // offset 10.
        System.arraycopy(data, 4, bmsId, 0, bmsId.length);
        bmsAddress = data[10];
    }

    public byte getBmsAddress() {
        return bmsAddress;
    }

    public byte[] getBmsId() {
        return bmsId;
    }

    public String getBmsIdString() {
        return ByteArrayUtil.toHexString(bmsId);
    }
}
