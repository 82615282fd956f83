/*
 * Lists the message types of the ICU protocol, each a one-byte code. valueOf turns a received byte
 * into a constant and toChiness gives a Chinese label. Most commands and requests sit on an even
 * code with the reply on the next odd code, for example VCONTROL_CMD 0x2a and VCONTROL_RSP 0x2b.
 * STATUS_REQ, GPS_REQ, CAN_REQ and EVENT_REQ have no paired reply. The codes fall in three ranges,
 * 0x00 to 0x03, 0x20 to 0x39 and 0x80 to 0x89, with 0x23 and 0x2f unassigned.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

/**
 * ICU消息类型。
 */
public enum EnumIcuMessageType
{
    // 注册请求
    LOGIN_REQ((byte)0x00),
    // 注册回应
    LOGIN_RSP((byte)0x01),
    // 注销请求
    LOGOUT_REQ((byte)0x02),
    // 注销回应
    LOGOUT_RSP((byte)0x03),
    // 心跳上报
    STATUS_REQ((byte)0x20),
    // GPS数据上报
    GPS_REQ((byte)0x21),
    // CAN数据透传上报
    CAN_REQ((byte)0x22),
    // 系统配置命令
    SYSCONFIG_CMD_REQ((byte)0x24),
    // 系统配置命令回应
    SYSCONFIG_CMD_RSP((byte)0x25),
    // 系统配置请求信息
    SYSCONFIG_REQ_REQ((byte)0x26),
    // 系统配置请求回应
    SYSCONFIG_REQ_RSP((byte)0x27),
    // ICU与SMP通讯VKEY命令
    VKEY_CMD((byte)0x28),
    // ICU与SMP通讯VKEY回应
    VKEY_RSP((byte)0x29),
    // 车辆控制命令
    VCONTROL_CMD((byte)0x2a),
    // 车辆控制回应
    VCONTROL_RSP((byte)0x2b),
    // 版本控制命令
    VERSION_CMD((byte)0x2c),
    // 版本控制回应
    VERSION_RSP((byte)0x2d),
    // 事件上报
    EVENT_REQ((byte)0x2e),
    // ICU控制命令
    ICUCONTROL_CMD((byte)0x30),
    // ICU控制命令回应
    ICUCONTROL_RSP((byte)0x31),
    // 限速控制
    SPEED_LIMIT_CMD((byte)0x32),
    // 限速控制回应
    SPEED_LIMIT_RSP((byte)0x33),
    // 终端配置数据读取请求
    READ_CMD((byte)0x34),
    // 终端配置数据读取回应
    READ_RSP((byte)0x35),
    // k线诊断
    KLINE_CMD((byte)0x36),
    // k线诊断回应
    KLINE_RSP((byte)0x37),
    // 发出日志上报命令
    LOG_CMD((byte)0x38),
    // 日志上报命令回应
    LOG_RSP((byte)0x39),
    // 配置BMS基本信息
    BMSCONFIG_CMD((byte)0x80),
    // 配置BMS基本信息回应
    BMSCONFIG_RSP((byte)0x81),
    // 配置BMS通信地址
    BMSADDR_CMD((byte)0x82),
    // 配置BMS通信地址回应
    BMSADDR_RSP((byte)0x83),
    // BMS控制命令
    BMSCONTROL_CMD((byte)0x84),
    // BMS控制命令回应
    BMSCONTROL_RSP((byte)0x85),
    // 读取BMS配置
    BMSREADCONF_CMD((byte)0x86),
    // 读取BMS配置回应
    BMSREADCONF_RSP((byte)0x87),
    // 读取BMSID
    BMSREADBMSID_CMD((byte)0x88),
    // 读取BMSID回应
    BMSREADBMSID_RSP((byte)0x89),
    // 未知
    UNKNOWN((byte)0xFF);

    /**
     * The code as sent; values of 0x80 and above are stored as negative bytes, so 0x80 is -128 and
     * 0xFF is -1.
     */
    private byte value;

    private EnumIcuMessageType(byte value)
    {
        this.value = value;
    }

    /**
     * Overloads the generated valueOf(String). The labels from 0x80 up need the byte cast: as int
     * literals they exceed byte range and would not compile in a byte switch. With the cast, a
     * received -128 matches case (byte)0x80 and returns BMSCONFIG_CMD. The codes are unique, so
     * for each constant other than UNKNOWN, valueOf(c.getValue()) returns c. Gaps such as 0x23 and
     * 0x2f return UNKNOWN.
     */
    public static EnumIcuMessageType valueOf(byte value)
    {
        switch (value)
        {
            case (byte)0x00:
                return LOGIN_REQ;
            case (byte)0x01:
                return LOGIN_RSP;
            case (byte)0x02:
                return LOGOUT_REQ;
            case (byte)0x03:
                return LOGOUT_RSP;
            case (byte)0x20:
                return STATUS_REQ;
            case (byte)0x21:
                return GPS_REQ;
            case (byte)0x22:
                return CAN_REQ;
            case (byte)0x24:
                return SYSCONFIG_CMD_REQ;
            case (byte)0x25:
                return SYSCONFIG_CMD_RSP;
            case (byte)0x26:
                return SYSCONFIG_REQ_REQ;
            case (byte)0x27:
                return SYSCONFIG_REQ_RSP;
            case (byte)0x28:
                return VKEY_CMD;
            case (byte)0x29:
                return VKEY_RSP;
            case (byte)0x2a:
                return VCONTROL_CMD;
            case (byte)0x2b:
                return VCONTROL_RSP;
            case (byte)0x2c:
                return VERSION_CMD;
            case (byte)0x2d:
                return VERSION_RSP;
            case (byte)0x2e:
                return EVENT_REQ;
            case (byte)0x30:
                return ICUCONTROL_CMD;
            case (byte)0x31:
                return ICUCONTROL_RSP;
            case (byte)0x32:
                return SPEED_LIMIT_CMD;
            case (byte)0x33:
                return SPEED_LIMIT_RSP;
            case (byte)0x34:
                return READ_CMD;
            case (byte)0x35:
                return READ_RSP;
            case (byte)0x36:
                return KLINE_CMD;
            case (byte)0x37:
                return KLINE_RSP;
            case (byte)0x38:
                return LOG_CMD;
            case (byte)0x39:
                return LOG_RSP;
            case (byte)0x80:
                return BMSCONFIG_CMD;
            case (byte)0x81:
                return BMSCONFIG_RSP;
            case (byte)0x82:
                return BMSADDR_CMD;
            case (byte)0x83:
                return BMSADDR_RSP;
            case (byte)0x84:
                return BMSCONTROL_CMD;
            case (byte)0x85:
                return BMSCONTROL_RSP;
            case (byte)0x86:
                return BMSREADCONF_CMD;
            case (byte)0x87:
                return BMSREADCONF_RSP;
            case (byte)0x88:
                return BMSREADBMSID_CMD;
            case (byte)0x89:
                return BMSREADBMSID_RSP;
            // Also reached for UNKNOWN's own 0xFF, so valueOf(UNKNOWN.getValue()) returns UNKNOWN.
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the raw signed code; masking it with 0xFF gives 0 to 255 when it is printed or
     * compared with int values.
     */
    public byte getValue()
    {
        return value;
    }

    /**
     * Switches on the stored code, not on the constant, so its cases mirror those in valueOf. A
     * code added to one switch but not the other falls to "未知" here or to UNKNOWN there.
     */
    public String toChiness()
    {
        switch (value)
        {
            case (byte)0x00:
                return "注册请求";
            case (byte)0x01:
                return "注册回应";
            case (byte)0x02:
                return "注销请求";
            case (byte)0x03:
                return "注销回应";
            case (byte)0x20:
                return "状态(心跳)上报";
            case (byte)0x21:
                return "GPS上报";
            case (byte)0x22:
                return "CAN数据透传上报";
            case (byte)0x24:
                return "系统配置命令";
            case (byte)0x25:
                return "系统配置命令回应";
            case (byte)0x26:
                return "系统配置请求";
            case (byte)0x27:
                return "系统配置请求回应";
            case (byte)0x28:
                return "ICU与SMP通讯VKEY命令";
            case (byte)0x29:
                return "ICU与SMP通讯VKEY回应";
            case (byte)0x2a:
                return "车辆控制命令";
            case (byte)0x2b:
                return "车辆控制回应";
            case (byte)0x2c:
                return "版本控制命令";
            case (byte)0x2d:
                return "版本控制回应";
            case (byte)0x2e:
                return "事件上报";
            case (byte)0x30:
                return "ICU控制命令";
            case (byte)0x31:
                return "ICU控制命令回应";
            case (byte)0x32:
                return "限速控制";
            case (byte)0x33:
                return "限速控制回应";
            case (byte)0x34:
                return "终端配置数据读取请求";
            case (byte)0x35:
                return "终端配置数据读取回应";
            case (byte)0x36:
                return "k线诊断";
            case (byte)0x37:
                return "k线诊断回应";
            case (byte)0x38:
                return "发出日志上报命令";
            case (byte)0x39:
                return "日志上报命令回应";
            case (byte)0x80:
                return "配置BMS基本信息";
            case (byte)0x81:
                return "配置BMS基本信息回应";
            case (byte)0x82:
                return "配置BMS通信地址";
            case (byte)0x83:
                return "配置BMS通信地址回应";
            case (byte)0x84:
                return "BMS控制命令";
            case (byte)0x85:
                return "BMS控制命令回应";
            case (byte)0x86:
                return "读取BMS配置";
            case (byte)0x87:
                return "读取BMS配置回应";
            case (byte)0x88:
                return "读取BMSID";
            case (byte)0x89:
                return "读取BMSID回应";
            // UNKNOWN and any code without a case get this generic label.
            default:
                return "未知";
        }
    }
}
