/*
 * Callbacks for Bluetooth lifecycle events (open, scan, find, bond, connect, disconnect, close)
 * and for received data bytes.
 */
package com.pelvonix.bluetooth.handler;

import android.bluetooth.BluetoothDevice;

public interface BluetoothCallback {
    void opened();
    void startScan();

    void finishDiscovery();

    void onFindDevice(BluetoothDevice device);

    void onBoundFailed();

    void onBoundIng();

    void onBounded();

    void onConning();

    void onConned();

    void onDisconn();

    void onDataReceiver(byte[] data);

    void onClosed();
}
