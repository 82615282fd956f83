/*
 * Cuts a byte array into consecutive chunks of at most splitSize bytes and joins such chunks back
 * in list order, so merge(split(p, n)) has the same bytes as p.
 */
package com.pelvonix.bluetooth.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 报文拆分工具类
 */
public class PacketSplitter {

    /**
     * 拆分报文
     *
     * @param packet    要拆分的报文
     * @param splitSize 拆分后的每包大小（字节）
     * @return 拆分后的报文列表
     */
    public List<byte[]> split(byte[] packet, int splitSize) {
        List<byte[]> subPackets = new ArrayList<>();

        // splitSize must be positive whenever the packet is longer than it, because it is then
        // used as a divisor.
        int totalLength = packet.length;

        // 如果总长度大于splitSize，才需要拆分
        if (totalLength > splitSize) {
            // For 10 bytes and splitSize 4 there are 2 full chunks and a remainder of 2, giving 3
            // chunks covering [0,4), [4,8) and [8,10); for 8 bytes the remainder is 0 and the last
            // chunk is full size.
            int subPacketCount = totalLength / splitSize;
            int remainder = totalLength % splitSize;
            //是否出现尾部多余数据
            if (remainder > 0) {
                subPacketCount++;
            }
            boolean noRemainder=(remainder==0)?true:false;
            // 拆分报文
            for (int i = 0; i < subPacketCount; i++) {
                byte[] subPacket;
                // Only a short final chunk takes the remainder length; when the length divides
                // evenly, every chunk takes the full splitSize.
                if (i == subPacketCount - 1&!noRemainder) {
                    // 最后一包，只包含剩余字节
                    subPacket = Arrays.copyOfRange(packet, i * splitSize, (i * splitSize) + remainder);
                } else {
                    // 非最后一包，包含splitSize个字节
                    subPacket = Arrays.copyOfRange(packet, i * splitSize, (i + 1) * splitSize);
                }
                subPackets.add(subPacket);
            }
        } else {
            // A packet no longer than splitSize is returned as the only element, as the same array
            // rather than a copy.
            subPackets.add(packet);
        }
        return subPackets;
    }

    /**
     * 手动合并报文
     *
     * @param subPackets 拆分后的报文列表
     * @return 合并后的完整报文
     */
    public byte[] merge(List<byte[]> subPackets) {
        // An empty list yields a zero-length array; otherwise the total length is summed first, so
        // the result is allocated once and filled at a running offset.
        if (subPackets.isEmpty()) {
            return new byte[0];
        }

        int totalLength = 0;
        for (byte[] subPacket : subPackets) {
            totalLength += subPacket.length;
        }

        byte[] completePacket = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < subPackets.size(); i++) {
            byte[] subPacket = subPackets.get(i);
            System.arraycopy(subPacket, 0, completePacket, offset, subPacket.length);
            offset += subPacket.length;
        }

        return completePacket;
    }
}
