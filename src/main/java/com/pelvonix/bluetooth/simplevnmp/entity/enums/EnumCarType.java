/*
 * Identifies vehicle models by a one-byte code or a name string, with lookups in both directions
 * and per-model battery counts. The models fall into three families, 330EV, 650EV and 820EV, and
 * both battery-count methods switch on the family. getProtocolBatteryNum gives the blocks sent in
 * a message and getRealBatteryNum the physical blocks. The lookups return NO_SET when a code or
 * name matches no model.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.enums;

/**
 * 车辆型号
 */
public enum EnumCarType
{
    NO_SET((byte)0x00, "未设置"),
    CAR_TYPE_330EV2((byte)0x01, "330EV2"),
    CAR_TYPE_820EV((byte)0x02, "820EV"),
    CAR_TYPE_650EV2((byte)0x03, "650EV2"),
    CAR_TYPE_650EV3((byte)0x03, "650EV3"),
    CAR_TYPE_330EV3((byte)0x04, "330EV3"),
    CAR_TYPE_650EV1((byte)0x05, "650EV1"),
    CAR_TYPE_330EV4((byte)0x06, "330EV4"),
    CAR_TYPE_330EVX((byte)0x07, "330EVX"),
    CAR_TYPE_330EV5((byte)0x08, "330EV5");

    /**
     * Both fields can be changed through the setters below, and the lookups read them at the time
     * of the call.
     */
    private byte code;
    private String name;

    private EnumCarType(byte code, String name)
    {
        this.code = code;
        this.name = name;
    }

    /**
     * Checks each constant's code in a fixed order and returns the first match. With the declared
     * codes, 0x03 matches CAR_TYPE_650EV2, which is tested before CAR_TYPE_650EV3 that carries the
     * same code, so 0x03 yields CAR_TYPE_650EV2. Codes above 0x08, and negative bytes, fall
     * through to NO_SET.
     */
    public static EnumCarType getCarType(byte code)
    {
        if (NO_SET.getCode() == code)
        {
            return NO_SET;
        }
        else if (CAR_TYPE_330EV2.getCode() == code)
        {
            return CAR_TYPE_330EV2;
        }
        else if (CAR_TYPE_330EV3.getCode() == code)
        {
            return CAR_TYPE_330EV3;
        }
        else if (CAR_TYPE_330EV4.getCode() == code)
        {
            return CAR_TYPE_330EV4;
        }
        else if (CAR_TYPE_330EV5.getCode() == code)
        {
            return CAR_TYPE_330EV5;
        }
        else if (CAR_TYPE_330EVX.getCode() == code)
        {
            return CAR_TYPE_330EVX;
        }
        else if (CAR_TYPE_650EV1.getCode() == code)
        {
            return CAR_TYPE_650EV1;
        }
        else if (CAR_TYPE_650EV2.getCode() == code)
        {
            return CAR_TYPE_650EV2;
        }
        else if (CAR_TYPE_650EV3.getCode() == code)
        {
            return CAR_TYPE_650EV3;
        }
        else if (CAR_TYPE_820EV.getCode() == code)
        {
            return CAR_TYPE_820EV;
        }
        else
        {
            return NO_SET;
        }
    }

    /**
     * Matches the exact, case-sensitive model name, such as "650EV3", with equals, so here the two
     * models coded 0x03 are told apart. A null name, the NO_SET name "未设置" or any other string
     * returns NO_SET.
     */
    public static EnumCarType getCarType(String name)
    {
        if (CAR_TYPE_330EV2.getName().equals(name))
        {
            return CAR_TYPE_330EV2;
        }
        else if (CAR_TYPE_330EV3.getName().equals(name))
        {
            return CAR_TYPE_330EV3;
        }
        else if (CAR_TYPE_330EV4.getName().equals(name))
        {
            return CAR_TYPE_330EV4;
        }
        else if (CAR_TYPE_330EV5.getName().equals(name))
        {
            return CAR_TYPE_330EV5;
        }
        else if (CAR_TYPE_330EVX.getName().equals(name))
        {
            return CAR_TYPE_330EVX;
        }
        else if (CAR_TYPE_650EV1.getName().equals(name))
        {
            return CAR_TYPE_650EV1;
        }
        else if (CAR_TYPE_650EV2.getName().equals(name))
        {
            return CAR_TYPE_650EV2;
        }
        else if (CAR_TYPE_650EV3.getName().equals(name))
        {
            return CAR_TYPE_650EV3;
        }
        else if (CAR_TYPE_820EV.getName().equals(name))
        {
            return CAR_TYPE_820EV;
        }
        else
        {
            return NO_SET;
        }
    }

    /**
     * 获取协议里发送电量块的个数
     */
    public static int getProtocolBatteryNum(EnumCarType carType)
    {
        // Gives the number of battery blocks sent in the protocol, which is fewer than
        // getRealBatteryNum. 330EV2 to 330EV5 and 330EVX send 1 for 8, 650EV1 to 650EV3 send 3 for 12, and
        // 820EV sends 4 for 15. A null carType throws NullPointerException at the switch.
        switch (carType)
        {
            case NO_SET:
                return 0;
            case CAR_TYPE_330EV2:
            case CAR_TYPE_330EV3:
            case CAR_TYPE_330EV4:
            case CAR_TYPE_330EV5:
            case CAR_TYPE_330EVX:
                return 1;
            case CAR_TYPE_650EV2:
            case CAR_TYPE_650EV3:
            case CAR_TYPE_650EV1:
                return 3;
            case CAR_TYPE_820EV:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * 获取实际电池块
     */
    public static int getRealBatteryNum(EnumCarType carType)
    {
        // Gives the physical block count per family: 8 for the 330EV models, 12 for the 650EV
        // models and 15 for 820EV. A null carType throws NullPointerException at the switch. The
        // default branch returns 0, the same as NO_SET.
        switch (carType)
        {
            case NO_SET:
                return 0;
            case CAR_TYPE_330EV2:
            case CAR_TYPE_330EV3:
            case CAR_TYPE_330EV4:
            case CAR_TYPE_330EV5:
            case CAR_TYPE_330EVX:
                return 8;
            case CAR_TYPE_650EV2:
            case CAR_TYPE_650EV3:
            case CAR_TYPE_650EV1:
                return 12;
            case CAR_TYPE_820EV:
                return 15;
            default:
                return 0;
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
