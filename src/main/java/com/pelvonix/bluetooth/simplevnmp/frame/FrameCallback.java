/*
 * Receives each complete unframed payload that a FrameCodec's parse recovers.
 */
package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 * 回调帧信息的接口
 */
public interface FrameCallback<T> {
    void exec(T finalFrame);
}
