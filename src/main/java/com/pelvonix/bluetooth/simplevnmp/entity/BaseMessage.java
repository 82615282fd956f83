/*
 * Common header of protocol messages: bytes 0-1 length, byte 2 destination node, byte 3 source
 * node, bytes 4-5 sequence number, as the ProtocolField offsets and the byte-array constructor
 * show. The constructor decodes destination, source and sequence from received bytes, while the
 * annotated getters expose the two nodes as single bytes. generateSequence draws numbers from one
 * static counter shared by every instance. host, port, reportedTime, client and origin carry no
 * ProtocolField annotation and hold transport context rather than header bytes.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 协议消息基类；
 */
@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class BaseMessage extends SyncFlags implements Serializable {

    private static final long serialVersionUID = 1L;
    private static int sequence = 0; //唯一消息序号

    /**
     * 首部偏移量
     */
    protected static final int offset_signal = 6;
    /**
     * 数据报文长度
     */
    @ProtocolField(offset = 0, length = 2)
    public short len;

    /**
     * 目标访问者（节点，唯一标识）
     */
    public MessageNode dest = MessageNode.unknown;

    /**
     * 源访问者
     */
    public MessageNode src = MessageNode.unknown;

    /**
     * 消息序号，用于请求和响应的匹配
     */
    @ProtocolField(offset = 4, length = 2)
    public int seq;

    /**
     * 上报的时间
     */
    public Date reportedTime = new Date();

    /**
     * 记录源目的地址
     */

    public String host;

    /**
     * 记录源目的端口
     */
    public int port;


    /**
     * 客户端连接
     */
    public transient SocketClient client;

    /**
     * 记录原始报文
     */
    public transient byte[] origin;

    /**
     * 构造函数
     */
    public BaseMessage() {
    }

    /**
     * 构造函数
     *
     * @param content 消息的内容（二进制）
     */
    public BaseMessage(byte[] content) {

        // Input shorter than the 6-byte header leaves dest and src as unknown and seq as 0; len is
        // never read from the bytes here.
        if (content.length < BaseMessage.offset_signal) {
            return;
        }

        // 消息的基础属性
        this.dest = MessageNode.valueOf(content[2]);
        this.src = MessageNode.valueOf(content[3]);
        this.seq = ByteArrayUtil.toInt(content, 4, 2);

    }

    public static int getOffsetSignal() {
        return BaseMessage.offset_signal;
    }

    public static int getSequence() {
        return sequence;
    }

    public static void setSequence(int seq) {
        sequence = seq;
    }

    /**
     * 生成消息序列序号
     */
    public void generateSequence() {
        // Example: from 0xFFFE the increment gives 0xFFFF, which resets to 0, so seq runs 1 to
        // 0xFFFE and then 0; the counter starts at 0, making the first value 1.
        sequence += 1;
        if (sequence >= 0xFFFF) {
            sequence = 0;
        }
        this.seq = sequence;
    }

    /**
     * Returns the node's code byte, the same byte the constructor reads at offset 2.
     */
    @ProtocolField(offset = 2, length = 1)
    public byte getDest() {
        return this.dest.getValue();
    }

    public String getHost() {
        return this.host;
    }

    public short getLen() {
        return this.len;
    }

    public int getPort() {
        return this.port;
    }

    public int getSeq() {
        return this.seq;
    }

    @ProtocolField(offset = 3, length = 1)
    public byte getSrc() {
        return this.src.getValue();
    }

    /**
     * Bytes with no listed node become MessageNode.unknown, so the original byte value is not
     * kept.
     */
    @ProtocolField(offset = 2, length = 1)
    public void setDest(byte dest) {
        this.dest = MessageNode.valueOf(dest);
    }

    public void setDest(MessageNode dest) {
        this.dest = dest;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLen(short len) {
        this.len = len;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @ProtocolField(offset = 3, length = 1)
    public void setSrc(byte src) {
        this.src = MessageNode.valueOf(src);
    }

    public void setSrc(MessageNode src) {
        this.src = src;
    }


    /**
     * 转换成描述字符串
     */
    @Override
    public String toString() {
        return "dest:" + this.dest.toString() + ",source:" + this.src.toString() + ",sequence:"
                + this.seq + ";";
    }


}
