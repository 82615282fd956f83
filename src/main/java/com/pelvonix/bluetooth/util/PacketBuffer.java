/*
 * Holds a list of byte-array packets with a read cursor and a retry counter, so they can be sent
 * one at a time. current returns the packet at the cursor, advance moves past it, and isFinished
 * reports once the cursor has passed the end.
 */
package com.pelvonix.bluetooth.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据包缓冲
 */
public class PacketBuffer {
    private List<byte[]> packets;
    private int readIndex = 0;
    private int retryCount = 0;
    private final int maxRetries = 3;

    public PacketBuffer() {
        packets = new ArrayList<>();
    }

    public void advance() {
        readIndex++;
    }
    public void setPackets(List<byte[]> packets) {
        this.packets = packets;
    }
    public int getReadIndex() {
        return readIndex;
    }

    public void addPackets(List<byte[]> newPackets) {
        packets.addAll(newPackets);
    }

    /**
     * Calling this also resets the retry count to zero, and a null list counts as finished.
     */
    public boolean isFinished() {

        resetRetry();
        if (packets != null) {
            if (packets.isEmpty() || readIndex >= packets.size()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public List<byte[]> getPackets() {
        return packets;
    }

    /**
     * Clears the list in place, so a list passed to setPackets is emptied too; the retry count is
     * left unchanged.
     */
    public void reset() {
        packets.clear();
        readIndex = 0;
    }

    public byte[] current() {
        if (readIndex >= packets.size()) {
            return null;
        }
        return packets.get(readIndex);
    }

    public void incrementRetry() {
        retryCount++;
    }

    public void resetRetry() {
        retryCount = 0;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * True only after more than three increments, i.e. from the fourth failure on.
     */
    public boolean isRetryExceeded() {
        return retryCount > maxRetries;
    }
}
