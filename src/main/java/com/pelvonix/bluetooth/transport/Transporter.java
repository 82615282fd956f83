/*
 * Sends raw bytes through the connection's data channel. It returns true when a channel exists,
 * and false, with nothing sent, when it is null.
 */
package com.pelvonix.bluetooth.transport;

import com.pelvonix.bluetooth.service.BluetoothService;

public class Transporter<T> {
    private BluetoothService connection;
    private final String tag = getClass().getSimpleName();

    public Transporter(BluetoothService connection) {
        this.connection = connection;
    }

    public boolean send(byte[] data) {
        if (connection.getDataChannel() != null) {
            connection.getDataChannel().send(data);
            return true;
        }
        return false;
    }
}
