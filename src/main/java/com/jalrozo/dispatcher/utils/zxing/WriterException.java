/*
 * Checked exception that carries the ZXing failure as its cause, so callers depend only on this
 * package.
 */
package com.jalrozo.dispatcher.utils.zxing;

/**
 * 编码失败时抛出，如内容超出所选版本的容量
 */
public final class WriterException extends Exception {

    public WriterException(Throwable cause) {
        super(cause);
    }
}
