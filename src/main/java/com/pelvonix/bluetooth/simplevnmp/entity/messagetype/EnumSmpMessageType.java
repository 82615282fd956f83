/*
 * Lists the message types of the SMP link as single bytes from 0x01 to 0x1c. valueOf decodes a
 * received byte and getValue gives the code to send. Up to 0x14, each request sits on an odd code
 * with its reply on the next even code, for example VCONTROL_REQ 0x01 and VCONTROL_RSP 0x02. From
 * 0x15 the pattern shifts: ICUACTIV and ICUUNACTIV at 0x15 and 0x16 are followed by ICU_ACTIV_RSP
 * at 0x17, the pairs 0x18/0x19 and 0x1a/0x1b start on even codes, and VALARM_RSP at 0x1c has no
 * request type.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

public enum EnumSmpMessageType
{
    // 车辆控制命令
    VCONTROL_REQ((byte)0x01),
    // 车辆控制回应
    VCONTROL_RSP((byte)0x02),
    // 车辆状态请求
    VSTATUS_REQ((byte)0x03),
    // 车辆状态回应
    VSTATUS_RSP((byte)0x04),
    // GPS数据上报
    VGPS_REQ((byte)0x05),
    // GPS数据回应
    VGPS_RSP((byte)0x06),
    // CAN透传
    VCAN_REQ((byte)0x07),
    // CAN透传回应
    VCAN_RSP((byte)0x08),
    // 清车辆故障码
    VCLEAR_REQ((byte)0x09),
    // 清车辆故障码回应
    VCLEAR_RSP((byte)0x0a),
    // 复位
    VRESET_REQ((byte)0x0b),
    // 复位回应
    VRESET_RSP((byte)0x0c),
    // 电池上车、下车
    BATTERY_UP_DOWN_CMD((byte)0x0d),
    // 电池上车、下车回应
    BATTERY_UP_DOWN_RSP((byte)0x0e),
    // BMS状态请求
    BMS_STATUS_CMD((byte)0x0f),
    // BMS状态回应
    BMS_STATUS_RSP((byte)0x10),
    // BMS版本命令
    BMS_VERSION_CMD((byte)0x11),
    // BMS版本回应
    BMS_VERSION_RSP((byte)0x12),
    // ICU信息
    ICUINFO((byte)0x13),
    // ICU信息回应
    ICU_INFO_RSP((byte)0x14),
    // 激活ICU
    ICUACTIV((byte)0x15),
    // 取消激活ICU
    ICUUNACTIV((byte)0x16),
    // 激活ICU回应
    ICU_ACTIV_RSP((byte)0x17),
    // ICU检查请求
    ICU_CHECK_REQ((byte)0x18),
    // ICU检查回应
    ICU_CHECK_RSP((byte)0x19),
    // ICU版本
    ICUVERSION((byte)0x1a),
    // ICU版本回应
    ICU_VERSION_RSP((byte)0x1b),
    // 报警回应
    VALARM_RSP((byte)0x1c),
    // 未知
    UNKNOWN((byte)0xFF);

    /**
     * The code as sent; every declared code except UNKNOWN's 0xFF is positive as a byte.
     */
    private byte value;

    private EnumSmpMessageType(byte value)
    {
        this.value = value;
    }

    /**
     * Code 0x00 has no constant here, so it decodes to UNKNOWN, as do 0x1d and above, negative
     * bytes and 0xFF.
     */
    public static EnumSmpMessageType valueOf(byte value)
    {
        switch (value)
        {
            case (byte)0x01:
                return VCONTROL_REQ;
            case (byte)0x02:
                return VCONTROL_RSP;
            case (byte)0x03:
                return VSTATUS_REQ;
            case (byte)0x04:
                return VSTATUS_RSP;
            case (byte)0x05:
                return VGPS_REQ;
            case (byte)0x06:
                return VGPS_RSP;
            case (byte)0x07:
                return VCAN_REQ;
            case (byte)0x08:
                return VCAN_RSP;
            case (byte)0x09:
                return VCLEAR_REQ;
            case (byte)0x0a:
                return VCLEAR_RSP;
            case (byte)0x0b:
                return VRESET_REQ;
            case (byte)0x0c:
                return VRESET_RSP;
            case (byte)0x0d:
                return BATTERY_UP_DOWN_CMD;
            case (byte)0x0e:
                return BATTERY_UP_DOWN_RSP;
            case (byte)0x0f:
                return BMS_STATUS_CMD;
            case (byte)0x10:
                return BMS_STATUS_RSP;
            case (byte)0x11:
                return BMS_VERSION_CMD;
            case (byte)0x12:
                return BMS_VERSION_RSP;
            case (byte)0x13:
                return ICUINFO;
            case (byte)0x14:
                return ICU_INFO_RSP;
            case (byte)0x15:
                return ICUACTIV;
            case (byte)0x16:
                return ICUUNACTIV;
            case (byte)0x17:
                return ICU_ACTIV_RSP;
            case (byte)0x18:
                return ICU_CHECK_REQ;
            case (byte)0x19:
                return ICU_CHECK_RSP;
            case (byte)0x1a:
                return ICUVERSION;
            case (byte)0x1b:
                return ICU_VERSION_RSP;
            case (byte)0x1c:
                return VALARM_RSP;
            default:
                return UNKNOWN;
        }
    }

    public byte getValue()
    {
        return value;
    }

    /**
     * Returns an empty string for every constant; no Chinese labels are defined for SMP types.
     */
    public String toChiness()
    {
        return "";
    }
}
