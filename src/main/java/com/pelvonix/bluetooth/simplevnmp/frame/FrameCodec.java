package com.pelvonix.bluetooth.simplevnmp.frame;

/**
 * 拆包和组帧
 */
public interface FrameCodec<T> {
    /**
     * 解码接口，可对任意来源的流进行处理,回调中返回完整有效的帧信息
     */
    void parse(T frame, FrameCallback<T> callback);

    /**
     * 组帧接口，对数据报文进行组帧操作，返回组帧以后的数据字节码
     */
    T wrap(T pureData);
}
