/*
 * Maps an integer door state from 0 to 3 to an enum constant and to a Chinese label. unknown (1)
 * is also the fallback for null or out-of-range values.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

public enum DoorStatus
{
    open(0), unknown(1), unlock(2), lock(3);

    private int value;

    private DoorStatus(int value)
    {
        this.value = value;
    }

    /**
     * Unlike valueOf, a null argument throws NullPointerException when the switch unboxes it.
     * Other values outside 0 to 3 return the unknown label.
     */
    public static String toChiness(Integer value)
    {
        switch (value)
        {
            case 0:
                return "车门打开";
            case 1:
                return "未知状态";
            case 2:
                return "车锁打开";
            case 3:
                return "车锁关闭";
            default:
                return "未知状态";
        }
    }

    public static DoorStatus valueOf(Integer value)
    {
        if (value == null)
        {
            return unknown;
        }
        switch (value)
        {
            case 0:
                return open;
            case 1:
                return unknown;
            case 2:
                return unlock;
            case 3:
                return lock;
            default:
                return unknown;
        }
    }

    public Integer getValue()
    {
        return value;
    }

    /**
     * Switches on the stored number, so for a given constant it returns the same label as the
     * static overload does for getValue().
     */
    public String toChiness()
    {
        switch (this.value)
        {
            case 0:
                return "车门打开";
            case 1:
                return "未知状态";
            case 2:
                return "车锁打开";
            case 3:
                return "车锁关闭";
            default:
                return "未知状态";
        }
    }
}
