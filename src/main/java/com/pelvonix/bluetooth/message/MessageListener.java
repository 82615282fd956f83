/*
 * Receives every message that RetryQueue sends or resends, for transmission.
 */
package com.pelvonix.bluetooth.message;

public interface MessageListener {
    void onMessage(Message2 msg);
}
