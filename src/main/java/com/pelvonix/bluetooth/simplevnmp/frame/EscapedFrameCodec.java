/*
 * Frames byte payloads as 7E A5, body, 7E 0D, doubling every 7E inside the body, and recovers
 * payloads from incoming bytes with a four-state machine. parse passes each byte to feed, which
 * keeps state, buffer and count across calls, so a frame split over several reads is still
 * assembled. emitFrame then strips the two head and two tail bytes and hands the payload to the
 * callback from the latest parse call.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 * 解析数据包，先分帧，再过滤字节
 */
public class EscapedFrameCodec implements FrameCodec<byte[]> {

    /**
     * 帧接受状态机
     */
    private byte state = STATE_IDLE;

    /**
     * 空闲状态，等待包头字节的到来
     */
    private static final byte STATE_IDLE = 0x00;

    /**
     * 帧头接收状态，读到 7E 后进入此状态，等待同步字节 A5
     */
    private static final byte STATE_HEAD = 0x01;

    /**
     * 帧接收状态，读到了完整包头 7E A5 后进入此状态，接收帧内容，直到包尾
     */
    private static final byte STATE_BODY = 0x02;

    /**
     * 帧接收状态，帧内容中读到 7E 后进入此状态，等待 0D 表示包尾读取结束，或者再读到 7E 表示转义
     */
    private static final byte STATE_END_MARK = 0x03;

    /**
     * 帧头字节
     */
    private static final byte FRAME_HEAD = 0x7E;

    /**
     * 同步字节
     */
    private static final byte SYNC_BYTE = (byte) 0xA5;

    /**
     * 包尾
     */
    private static final byte FRAME_END = 0x0D;

    /**
     * 最大帧长度，即缓冲区大小
     */
    private static final int MAX_FRAME_SIZE = 8448;

    /**
     * 向缓冲区写入的字节计数
     */
    private int count = 0;

    /**
     * Holds the current frame with its 7E A5 head and, once complete, its 7E 0D tail; an escaped
     * 7E pair is stored as a single byte.
     */
    private byte[] buffer = new byte[MAX_FRAME_SIZE];

    /**
     * 发射完整数据包的回调
     */
    private FrameCallback<byte[]> callback;



    /**
     * 处理一个字节，协议帧状态机核心
     *
     * @param oneByte
     */
    private void feed(byte oneByte) {
        switch (state) {
            case STATE_IDLE:
                if (oneByte == FRAME_HEAD) {
                    state = STATE_HEAD;
                }
                break;
            case STATE_HEAD:
                if (oneByte == SYNC_BYTE) {
                    state = STATE_BODY;
                    count = 0; //清零
                    buffer[count++] = FRAME_HEAD;
                    buffer[count++] = SYNC_BYTE;
                } else {
                    state = STATE_IDLE;
                }
                break;
            // Every body byte is stored, 7E included; if that 7E proves to be an escape, the
            // following 7E is dropped in STATE_END_MARK, and reaching 8448 bytes abandons the
            // frame.
            case STATE_BODY: {
                buffer[count] = oneByte;
                // 读取到 7E则进入结束态
                state = oneByte == FRAME_HEAD ? STATE_END_MARK : STATE_BODY;
                // 同时非END_MARK 也非FRAME_HEAD 的0D是合法字符
                if (++count >= buffer.length) {
                    // 计数到达缓冲区，表示出错
                    state = STATE_IDLE;
                }

            }
            break;
            // Example: wire bytes 7E A5 01 7E 7E 02 7E 0D store 7E A5 01 7E 02 7E 0D with count 7
            // and emit 01 7E 02; any byte other than 0D, 7E or A5 after a body 7E discards the
            // frame.
            case STATE_END_MARK: {
                switch (oneByte) {
                    case FRAME_END:
                        //结束位置，1字节待被填充，同时计数再增加一次，避免计数漏掉
                        buffer[count++] = oneByte;

                        //发射一个完整的帧
                        state = STATE_IDLE;
                        emitFrame();
                        break;
                    case FRAME_HEAD:
                        state = STATE_BODY;
                        break; //连续的7E，无视重发以后面的0D为准
                    case SYNC_BYTE:
                        //连续看到 7E A5, 强制重置位新帧
                        state = STATE_BODY;
                        count = 0; //清零
                        buffer[count++] = FRAME_HEAD;
                        buffer[count++] = SYNC_BYTE;
                        break;
                    default:
                        state = STATE_IDLE;
                }
            }
            default:
        }

    }

    /**
     * 发射一个帧，触发有效帧回调
     */
    private void emitFrame() {
        if(this.buffer.length < 4)
            return;
        // count is at least 4 here (7E A5 7E 0D), which yields an empty payload at minimum.
        byte[] data = new byte[count - 4]; //2 字节帧头 + 2 字节帧尾
        System.arraycopy(this.buffer, 2, data, 0, count - 4);
        this.callback.exec(data);
    }

    @Override
    public void parse(byte[] frame, FrameCallback<byte[]> callback) {
        this.callback = callback;
        for (int i = 0; i < frame.length; i++) {
            feed(frame[i]);
        }
    }

    @Override
    public byte[] wrap(byte[] pureData) {
        // Body bytes plus doubled 7Es must fit in 8444 bytes, or a write past the 8448-byte
        // scratch array throws.
        byte[] frame = new byte[MAX_FRAME_SIZE];

        // 写入帧头 7E A5
        int pos = 0;
        frame[pos++] = FRAME_HEAD;
        frame[pos++] = SYNC_BYTE;

        // 写入帧信息
        for (int i = 0; i < pureData.length; i++) {
            byte b = pureData[i];
            // Example: payload 01 7E becomes 7E A5 01 7E 7E 7E 0D.
            frame[pos++] = b;
            //b = 7E 插入7E转义
            if (b == FRAME_HEAD)
                frame[pos++] = b;
        }

        // 帧尾 7E 0D
        frame[pos++] = FRAME_HEAD;
        frame[pos++] = FRAME_END;

        // 返回包
        byte[] arr = new byte[pos];
        System.arraycopy(frame, 0, arr, 0, pos);
        return arr;

    }

}
