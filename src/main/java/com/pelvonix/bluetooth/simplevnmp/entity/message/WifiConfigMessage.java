/*
 * Carries a system configuration message of ICU type SYSCONFIG_CMD_REQ: the Wi-Fi and Bluetooth
 * hotspot names, passwords and enable flags, the relogin and reboot flags, and three query bytes.
 * Each public field has a ProtocolField annotation that gives its byte offset and length. The
 * fields lie back to back from offset 10 through offset 96, 87 bytes in all, with no gaps or
 * overlaps.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.message;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.IcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;

@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class WifiConfigMessage extends MessageBase
{
    private static final long serialVersionUID2 = 4351164929803359795L;
    /**
     * One shared type instance, which the constructor assigns to every new message.
     */
    public static final MessageType WIFI_CONFIG_TYPE = new IcuMessageType(EnumIcuMessageType.SYSCONFIG_CMD_REQ);

    // wifi热点配置
    @ProtocolField(offset = 10, length = 20)
    public String wifiSsid;
    @ProtocolField(offset = 30, length = 20)
    public String wifiPwd;
    @ProtocolField(offset = 50, length = 1)
    public Byte wifiEnable;
    // 蓝牙热点设置
    @ProtocolField(offset = 51, length = 20)
    public String bluetoothSsid;
    @ProtocolField(offset = 71, length = 20)
    public String bluetoothPwd;
    @ProtocolField(offset = 91, length = 1)
    public Byte bluetoothEnable;
    // 是否重新登录
    @ProtocolField(offset = 92, length = 1)
    public Byte isRelogin;
    // 是否重启
    @ProtocolField(offset = 93, length = 1)
    public Byte isReboot;
    // 参数查询：wifi 标志、参数个数、配置标志（SocketClient.sendQuery 填写）
    @ProtocolField(offset = 94, length = 1)
    public Byte wifiSign;
    @ProtocolField(offset = 95, length = 1)
    public Byte paramCount;
    @ProtocolField(offset = 96, length = 1)
    public Byte confSign;

    /**
     * Sets msgType so that every instance is tagged SYSCONFIG_CMD_REQ. The payload fields stay
     * null until they are set.
     */
    public WifiConfigMessage()
    {
        this.msgType = WIFI_CONFIG_TYPE;
    }

    @Override
    public String toString()
    {
        // wifiSign, paramCount and confSign are left out of this text.
        return (super.toString()) + "wifiSsid:" + wifiSsid + ",wifiPwd:" + wifiPwd
            + ",wifiEnable:" + wifiEnable + ",bluetoothSsid:" + bluetoothSsid + ",bluetoothPwd:"
            + bluetoothPwd + ",bluetoothEnable:" + bluetoothEnable + ",isRelogin:" + isRelogin
            + ",isReboot:" + isReboot + ";";
    }
}
