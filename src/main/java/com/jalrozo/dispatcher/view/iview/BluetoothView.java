/*
 * Callbacks for Bluetooth: a BluetoothVkey result, connecting, finished and default display
 * states, and lock or unlock enablement. It does not extend IView.
 */
package com.jalrozo.dispatcher.view.iview;

import com.jalrozo.dispatcher.model.pojo.carControl.BluetoothVkey;

public interface BluetoothView {
    void getBluetoothVkey(BluetoothVkey bluetoothVkey);

    void setBluetoothConnecting();

    void setBluetoothConnectFinish();

    void setBluetoothDef();

    void setLockClickable(boolean clickable);

    void setUnlockClickable(boolean clickable);
}
