package com.pelvonix.bluetooth;

/**
 * Callback for incoming byte arrays, split into plain data and replies.
 */
public interface DataListener {
    void onData(byte[] bytes);

    void onReply(byte[] bytes);
}
