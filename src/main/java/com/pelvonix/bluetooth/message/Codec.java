/*
 * Parses outgoing and reply bytes; keyOf pairs each reply with its pending request.
 */
package com.pelvonix.bluetooth.message;

/**
 * 数据编解码器
 *
 */
public interface Codec {
    Message2 parse(byte[] bytes);
    String keyOf(Message2 msg);
    Message2 parseReply(byte[] bytes);
}
