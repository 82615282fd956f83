package com.pelvonix.bluetooth;

/**
 * The data channel of a connection: bytes to send to the device and bytes received from it.
 */
public interface DataListener {
    void onData(byte[] bytes);

    void send(byte[] bytes);
}
