/*
 * Gives the battery's on-vehicle or off-vehicle state as a single byte, with a Chinese display
 * name for each state. getBatteryStatus turns a received byte into a constant.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

/**
 * 电池状态
 */
public enum EnumBatteryStatus
{

    NOT_SET("未设置", (byte)0x00), BATTERY_DOWN("已下车", (byte)0x01), BATTERY_UP("已上车", (byte)0x02), DEFAULT(
        "无", (byte)0xFF);

    private byte code;
    private String name;

    private EnumBatteryStatus(String name, byte code)
    {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the byte against each constant's current code in turn. Any byte other than 0x00,
     * 0x01 or 0x02 gives DEFAULT, whose own code is 0xFF.
     */
    public static EnumBatteryStatus getBatteryStatus(byte code)
    {
        if (NOT_SET.getCode() == code)
        {
            return NOT_SET;
        }
        else if (BATTERY_DOWN.getCode() == code)
        {
            return BATTERY_DOWN;
        }
        else if (BATTERY_UP.getCode() == code)
        {
            return BATTERY_UP;
        }
        else
        {
            return DEFAULT;
        }
    }

    public byte getCode()
    {
        return code;
    }

    public String getName()
    {
        return name;
    }

    public void setCode(byte code)
    {
        this.code = code;
    }

    public void setName(String name)
    {
        this.name = name;
    }

}
