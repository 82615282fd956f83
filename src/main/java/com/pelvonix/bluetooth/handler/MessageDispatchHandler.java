/*
 * Android Handler that turns queued messages into listener calls: WHAT_STATUS_CHANGE builds a
 * BluetoothStatus from arg1 and obj, and WHAT_DATA_RECEIVED passes on the byte array stored under
 * RECEIVE_DATA_KEY. Messages that arrive while no listener is set are dropped.
 */
package com.pelvonix.bluetooth.handler;

import android.os.Handler;
import android.os.Message;

import com.pelvonix.bluetooth.BluetoothStatus;
import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;

public class MessageDispatchHandler extends Handler {
    public static final int WHAT_STATUS_CHANGE = 1;
    public static final int WHAT_DATA_RECEIVED = 2;
    public static final String RECEIVE_DATA_KEY = "receive_data";
    private final String tag = "MessageDespatchHanlder";

    private IBluetoothStatusChange listener;

    public void setStatusChangeListener(IBluetoothStatusChange listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (listener != null) {
            switch (msg.what) {
                case WHAT_STATUS_CHANGE:
                    // arg1 indexes values() by ordinal, which equals getNum here; obj must be
                    // non-null or toString throws.
                    listener.onBluetoothStatusChange(new BluetoothStatus(BLUETOOTH_STATE.values()[msg.arg1], msg.obj.toString()));
                    break;
                case WHAT_DATA_RECEIVED:
                    listener.onDataReceiver(msg.getData().getByteArray(RECEIVE_DATA_KEY));
                    break;
            }
        }
    }
}
