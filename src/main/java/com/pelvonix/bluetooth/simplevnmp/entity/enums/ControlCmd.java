/*
 * Maps one-byte vehicle control command codes to named commands and back, and gives each command a
 * Chinese label for display. The codes come in pairs that share a high nibble and differ in the
 * low bit, with 1 for unlockDoor, firing or startAC and 0 for its opposite. unknown (0xFF) is the
 * fallback for any other byte.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

public enum ControlCmd
{
    unlockDoor((byte)0x11), lockDoor((byte)0x10), firing((byte)0x21), misfire((byte)0x20), startAC(
        (byte)0x31), stopAC((byte)0x30), unknown((byte)0xFF);

    private byte value;

    private ControlCmd(byte value)
    {
        this.value = value;
    }

    /**
     * Overloads the enum's generated valueOf(String). Any byte not listed, 0xFF included, yields
     * unknown instead of throwing.
     */
    public static ControlCmd valueOf(byte value)
    {
        switch (value)
        {
            case (byte)0x11:
                return unlockDoor;
            case (byte)0x10:
                return lockDoor;
            case (byte)0x21:
                return firing;
            case (byte)0x20:
                return misfire;
            case (byte)0x31:
                return startAC;
            case (byte)0x30:
                return stopAC;
            default:
                return unknown;
        }
    }

    public byte getValue()
    {
        return value;
    }

    public String toChiness()
    {
        switch (this)
        {
            case unlockDoor:
                return "打开车锁";
            case lockDoor:
                return "关闭车锁";
            case firing:
                return "启动";
            case misfire:
                return "熄火";
            case startAC:
                return "打开空调";
            case stopAC:
                return "关闭空调";
            default:
                return "未知状态";
        }
    }
}
