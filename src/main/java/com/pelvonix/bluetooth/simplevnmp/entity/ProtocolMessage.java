/*
 * Extends the base header with a message-type byte at offset 6 and a three-byte terminal id at
 * offsets 7-9, so a full header takes 10 bytes. The byte-array constructor picks the message-type
 * family from the nodes involved, while setMsgType(byte[]) does the same from a five-byte slice
 * starting at offset 2. copyFrom copies header and context fields from another message, and
 * toString extends the base description with type, uid in hex and uname.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumIcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSdkMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.IcuMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SdkMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Date;

/**
 * 带消息类型和终端号的协议消息
 */
@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ProtocolMessage extends BaseMessage  {

    private static final long serialVersionUID = -6464184438782128578L;
    /**
     * 6 + 4 = 10: one type byte followed by three uid bytes.
     */
    protected static final int off_head = BaseMessage.getOffsetSignal() + 4;

    /**
     * 终端号
     */
    @ProtocolField(offset = 7, length = 3)
    public byte[] uid = new byte[3];


    /**
     * iccid
     */
    public String iccid;

    /**
     * 消息类型
     */
    public MessageType msgType;

    /**
     * 唯一识别码
     */
    public byte[] uname;

    /**
     *构造函数
     */
    public ProtocolMessage() {
    }


    public ProtocolMessage(byte[] msg) {
        super(msg);

        // Input of 6 to 9 bytes keeps the decoded base header but leaves msgType null and uid as
        // three zero bytes.
        if (msg.length < ProtocolMessage.off_head) {
            return;
        }

        // Checks run in the order vnmp, sdk, smp, so a message between vnmp and sdk gets an ICU
        // type; when no node matches, msgType stays null.
        if (super.dest == MessageNode.vnmp || super.src == MessageNode.vnmp) {
            // 车联网管理平台消息
            EnumIcuMessageType type = EnumIcuMessageType.valueOf(msg[BaseMessage.getOffsetSignal()]);
            this.msgType = new IcuMessageType(type);
        } else if (super.dest == MessageNode.sdk || super.src == MessageNode.sdk) {
            // sdk消息报文
            EnumSdkMessageType type = EnumSdkMessageType.valueOf(msg[BaseMessage.getOffsetSignal()]);
            this.msgType = new SdkMessageType(type);
        } else if (super.dest == MessageNode.smp || super.src == MessageNode.smp) {
            // smp消息分类
            EnumSmpMessageType type = EnumSmpMessageType.valueOf(msg[BaseMessage.getOffsetSignal()]);
            this.msgType = new SmpMessageType(type);
        }

        // off_head - 3 = 7, so bytes 7, 8 and 9 fill uid.
        System.arraycopy(msg, ProtocolMessage.off_head - 3, this.uid, 0, 3);
    }

    public static int getOffHead() {
        return ProtocolMessage.off_head;
    }


    /**
     * 复制基本属性；
     *
     * @param srcMsg 复制自该对象；
     */
    public void copyFrom(ProtocolMessage srcMsg) {
        // uid, uname and origin are shared by reference, so later changes to those arrays show in
        // both messages; iccid and the sync flags are not copied.
        if (srcMsg == null) {
            return;
        }

        this.len = srcMsg.len;
        this.dest = srcMsg.dest;
        this.src = srcMsg.src;
        this.seq = srcMsg.seq;

        this.msgType = srcMsg.msgType;

        this.uid = srcMsg.uid;
        this.host = srcMsg.host;
        this.port = srcMsg.port;
        this.reportedTime = srcMsg.reportedTime;
        this.uname = srcMsg.uname;
        this.origin = srcMsg.origin;
    }

    /**
     * msgType must be set first, otherwise this call throws NullPointerException.
     */
    @ProtocolField(offset = 6, length = 1)
    public Short getMsgType() {
        return this.msgType.getShortValue();
    }

    public Date getReportedTime() {
        return this.reportedTime;
    }

    public byte[] getUid() {
        return this.uid;
    }

    public byte[] getUname() {
        return this.uname;
    }

    /**
     * Slice index 0 is offset 2 (dest), 1 is offset 3 (src) and 4 is offset 6 (type); here icu
     * rather than vnmp selects the ICU family, and with neither icu nor sdk the existing msgType
     * is left unchanged.
     */
    @ProtocolField(offset = 2, length = 5)
    public void setMsgType(byte[] msgType) {
        // msgType[0] 为目标节点，msgType[1] 为源节点，msgType[4] 为消息类型
        MessageNode dest = MessageNode.valueOf(msgType[0]);
        MessageNode source = MessageNode.valueOf(msgType[1]);
        if (dest == MessageNode.icu || source == MessageNode.icu) {
            EnumIcuMessageType type = EnumIcuMessageType.valueOf(msgType[4]);
            this.msgType = new IcuMessageType(type);
        } else if (dest == MessageNode.sdk || source == MessageNode.sdk) {
            EnumSdkMessageType type = EnumSdkMessageType.valueOf(msgType[4]);
            this.msgType = new SdkMessageType(type);
        } else {
            return;
        }
    }

    public void setReportedTime(Date reportedTime) {
        this.reportedTime = reportedTime;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }

    public void setUname(byte[] uname) {
        this.uname = uname;
    }

    /**
     * 获取报文内容；
     */
    @Override
    public String toString() {
        // Any exception while formatting is printed and the partly built string is returned; uname
        // is shown as a number through ByteArrayUtil.toLong.
        String header = super.toString();
        try {
            header += "type:" + (this.msgType == null ? "" : this.msgType.getName())
                    + "uid:" + (this.uid == null ? "" : ByteArrayUtil.toHexString(this.uid));
            if (this.uname != null) {
                header += ",uname:" + ByteArrayUtil.toLong(this.uname);
            }
            header += ";";
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return header;
    }
}
