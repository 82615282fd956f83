/*
 * Sends protocol data to the peer of one SocketChannel. Each send path checks that the channel is
 * connected, serializes a message through AnnotatedByteCodec where needed, wraps the bytes into a
 * 7E A5 ... 7E 0D frame with EscapedFrameCodec, writes them, and logs the hex. replyOk and
 * sendError both end in sendRespond, while sendQuery builds its own WifiConfigMessage. A
 * ClosedChannelException closes the channel, and other I/O errors are only logged. Logging goes to
 * a NoOpLogger until setLogger replaces it.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotatedByteCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.message.WifiConfigMessage;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.MessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ErrorRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.Respond;
import com.pelvonix.bluetooth.simplevnmp.frame.EscapedFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.frame.FrameCodec;
import com.pelvonix.bluetooth.simplevnmp.log.Logger;
import com.pelvonix.bluetooth.simplevnmp.log.NoOpLogger;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.util.Date;

/**
 * 每一个客户端对应一个 channel，该类负责对该信道的读写管理
 */
public class SocketClient {

    public Date lastSeen; // 最近一次通信时间

    private SocketChannel channel;

    /**
     * Each client gets its own EscapedFrameCodec; wrap works only on local arrays, so successive
     * sends share no framing state.
     */
    public SocketClient(SocketChannel channel) {
        this.channel = channel;
    }

    /**
     * 日志处理器
     */
    private Logger logger = new NoOpLogger();

    /**
     * 协议帧处理方法
     */
    private FrameCodec<byte[]> frameCodec = new EscapedFrameCodec();

    /**
     * 获取channel SocketChannel
     */
    public SocketChannel getChannel() {
        return this.channel;
    }

    /**
     * 设置日志监听
     */
    public void setLogger(Logger monitor) {
        this.logger = monitor;
    }

    /**
     * 平台查询向终端请求参数时发送报文
     */
    public void sendQuery(MessageNode dest, int seq) {
        // On a disconnected channel nothing is built or sent and no log line is written.
        if (!channel.isConnected())
            return;
        // The query goes from vnmp to dest with the caller's seq, so a reply can be matched to it
        // by sequence number.
        WifiConfigMessage message = new WifiConfigMessage();
        message.src = MessageNode.vnmp;
        message.dest = dest;
        message.seq = seq;
        // (byte) -1 stores 0xFF in wifiSign and confSign.
        message.wifiSign = (byte) -1;
        message.paramCount = (byte) 1;
        message.confSign = (byte) -1;

        // 将消息体封装为 bytes
        byte[] buffer = new AnnotatedByteCodec<>().serialize(message);

        // 讲字节流封装为协议帧
        byte[] bytes = this.frameCodec.wrap(buffer);

        // 发送
        try {
            // write bytes
            channel.write(ByteBuffer.wrap(bytes));

            // log
            String localAddress = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
            String remoteAddress = channel.socket().getInetAddress().getHostName() + ":"
                    + String.valueOf(channel.socket().getPort());

            String contentText = ByteArrayUtil.toHexString(bytes, 0, bytes.length);
            logger.debug("[RESPOND][" + localAddress + "->" + remoteAddress + "]:" + contentText);

        } catch (ClosedChannelException cce) {
            // Only ClosedChannelException leads to closing the channel here; a failure of that
            // close is logged and swallowed.
            logger.error(cce);
            try {
                this.channel.close();
            } catch (IOException e) {
                logger.error(e);
            }
        } catch (IOException e) {
            logger.error(e);
        }
    }

    /**
     * 填充 result 域为0，表示响应ok ,再执行 sendRespond
     */
    public void replyOk(Respond respond, Class<?> respondClass) {
        // result 0 marks success, while sendError sets 1.
        respond.result = 0;
        this.sendRespond(respond, respondClass);
    }

    /**
     * Sends bytes that are already encoded: only framing is added, with no AnnotatedByteCodec
     * step.
     */
    public void sendBytes(byte[] buffer) {
        if (!channel.isConnected()) {
            return;
        }

        // 封装完整数据帧
        byte[] bytes = this.frameCodec.wrap(buffer);
        logger.debug("[SEND]wrap bytes");
        try {
            // write bytes
            channel.write(ByteBuffer.wrap(bytes));
        } catch (ClosedChannelException cce) {
            logger.error("客户端已经关闭连接");
            logger.debug(cce);
            try {
                this.channel.close();
            } catch (IOException e) {
                logger.error(e);
            }
        } catch (IOException e) {
            logger.error(e);
        }

        //log
        String contentText = ByteArrayUtil.toHexString(bytes, 0, bytes.length);
        // These log lines run after the try, so the frame is logged even when the write failed.
        String localAddress = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
        String remoteAddress = channel.socket().getInetAddress().getHostName() + ":"
                + String.valueOf(channel.socket().getPort());

        logger.debug("[SEND][" + localAddress + "->" + remoteAddress + "]:" + contentText);
    }

    /**
     * 请求参数错误响应
     *
     * @param errCode
     *            错误码
     * @param recvData
     *            收到的原始报文内容
     * @param srcMessageType
     *            请求消息类型
     */
    public void sendError(byte[] recvData, MessageType srcMessageType, MessageNode destination,
                          int originSeq, byte errCode) {
        // The whole recvData array is hex-dumped under the uid label.
        logger.warn("[RESPOND][dest:" + destination.toString() + ",type:" + srcMessageType.getName()
                + ",uid:" + ByteArrayUtil.toHexString(recvData) + "] error code:"
                + ByteArrayUtil.toHexString(errCode));
        // The error reply echoes the request's message type and sequence so the peer can match it,
        // with the source fixed to vnmp.
        ErrorRsp response = new ErrorRsp();
        response.msgType = srcMessageType;
        response.seq = originSeq;
        response.src = MessageNode.vnmp;
        response.dest = destination;

        // 失败
        response.result = 1;

        // 原因码
        response.reason = errCode;
        this.sendRespond(response, ErrorRsp.class);
    }

    /**
     * Encodes the response's annotated fields, frames and writes them; unlike sendBytes, the log
     * line is written only after a successful write.
     */
    public void sendRespond(Respond respond, Class<?> respondClass) {
        if (!channel.isConnected())
            return;

        // 编码字节码
        byte[] buffer = new AnnotatedByteCodec<>().serialize(respond);

        // 封装完整数据帧
        byte[] bytes = this.frameCodec.wrap(buffer);

        // 发送
        try {
            // write bytes
            channel.write(ByteBuffer.wrap(bytes));

            // log
            String localAddress = "0.0.0.0:" + String.valueOf(channel.socket().getLocalPort());
            String remoteAddress = channel.socket().getInetAddress().getHostName() + ":"
                    + String.valueOf(channel.socket().getPort());

            String contentText = ByteArrayUtil.toHexString(bytes, 0, bytes.length);
            logger.debug(
                    "[RESPOND][" + localAddress + "->" + remoteAddress + "]:" + contentText);

        } catch (ClosedChannelException cce) {
            logger.error(cce);
            try {
                this.channel.close();
            } catch (IOException e) {
                logger.error(e);
            }
        } catch (IOException e) {
            logger.error(e);
        }


    }

}
