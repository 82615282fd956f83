/*
 * match receives each parsed reply; onTimeout receives a message dropped after its retries.
 */
package com.pelvonix.bluetooth.message;

/**
 * 应答匹配及超时回调
 *
 */
public interface TimeoutHandler {
    Message2 onTimeout(Message2 msg, int reason);

    Message2 match(Message2 msg);
}
