/*
 * Serializable reply holder that extends SyncFlags and carries a code, a text and raw bytes. The
 * fields are public and also have matching setters and getters, so callers may use either route.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.can;

import com.pelvonix.bluetooth.simplevnmp.entity.SyncFlags;

import java.io.Serializable;

public class Response extends SyncFlags implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 应答码
     */
    public int code;
    /**
     * 应答内容
     */
    public String text;
    /**
     * 应答数据
     */
    public byte[] bytes;

    /**
     * 设置 应答码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 设置 应答内容
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 设置 应答数据
     */
    public void setBytes(byte[] bytes) {
        // Only the array reference is stored, so later changes the caller makes to the array show
        // through getBytes and the public field.
        this.bytes = bytes;
    }

    /**
     * 获取 应答数据
     */
    public byte[] getBytes() {
        return this.bytes;
    }

    /**
     * 获取 应答码
     */
    public int getCode() {
        return this.code;
    }

    /**
     * 获取 应答内容
     */
    public String getText() {
        return this.text;
    }


}
