package com.pelvonix.bluetooth.simplevnmp.packet;

import com.pelvonix.bluetooth.simplevnmp.frame.EscapedFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

/**
 * 智能手机(SMP)报文的封包与拆包
 * <p>
 * pack: 注解编码后的报文（首 2 字节为大端总长度）放入协议帧：7E A5 + 报文（其中 7E 写为 7E 7E）+ 7E 0D，
 * 与 EscapedFrameCodec.wrap 相同，可直接写入蓝牙。
 * <p>
 * unpack: 接收 EscapedFrameCodec.parse 给出的帧内容（已去掉帧头帧尾和转义），按报文首 2 字节的长度取出报文。
 * 因此 unpack(帧解析(pack(data))) 与 data 相同。
 */
public class SmpPacketCodec {

    public static byte[] pack(byte[] data) {
        return new EscapedFrameCodec().wrap(data);
    }

    public static byte[] unpack(byte[] frame) {
        return Arrays.copyOf(frame, ByteArrayUtil.toInt(frame, 0, 2));
    }
}
