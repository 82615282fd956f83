/*
 * Lists the message types of the SDK link as single bytes from 0x00 to 0x06. Each request sits on
 * an even code with its reply on the next odd code, except EVENT_REQ at 0x06, which has no reply
 * type.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

public enum EnumSdkMessageType
{
    // 登录请求
    LOGIN_REQ((byte)0x00),
    // 登录回应
    LOGIN_RSP((byte)0x01),
    // 心跳上报
    HEARTBEAT_REQ((byte)0x02),
    // 心跳上报回复
    HEARTBEAT_RSP((byte)0x03),
    // JSON请求
    JSON_REQ((byte)0x04),
    // JSON回应
    JSON_RSP((byte)0x05),
    // 事件上报
    EVENT_REQ((byte)0x06),
    // 未知
    UNKNOWN((byte)0xFF);

    private byte value;

    private EnumSdkMessageType(byte value)
    {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String). Any byte above 0x06 or negative, 0xFF included,
     * returns UNKNOWN.
     */
    public static EnumSdkMessageType valueOf(byte value)
    {
        switch (value)
        {
            case (byte)0x00:
                return LOGIN_REQ;
            case (byte)0x01:
                return LOGIN_RSP;
            case (byte)0x02:
                return HEARTBEAT_REQ;
            case (byte)0x03:
                return HEARTBEAT_RSP;
            case (byte)0x04:
                return JSON_REQ;
            case (byte)0x05:
                return JSON_RSP;
            case (byte)0x06:
                return EVENT_REQ;
            default:
                return UNKNOWN;
        }
    }

    public byte getValue()
    {
        return value;
    }

    /**
     * Returns an empty string for every constant, unlike the ICU type's labels.
     */
    public String toChiness()
    {
        return "";
    }
}
