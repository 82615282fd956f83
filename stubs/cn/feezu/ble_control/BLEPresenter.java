// Stand-in for the feezu vehicle Bluetooth SDK's BLEPresenter (cn.feezu.ble_control): there is no car box here, so a
// command is answered as the box answers a carried-out one: a BLEEvent.ControlResponseBean posted through EventBus
// on the main thread (status true and what was done), or status false when Bluetooth was refused or the presenter
// is destroyed.
package cn.feezu.ble_control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import cn.feezu.ble_control.event.BLEEvent;
import cn.feezu.ble_control.state.BLUETOOTH_ENABLE;

public class BLEPresenter {

    private BLUETOOTH_ENABLE mBleOpen = BLUETOOTH_ENABLE.ENABLE;
    private boolean mInited, mSendFinishEvent, mDestroyed;

    public static BLEPresenter getInstance(boolean isClient, String deviceVersion, String mac, String token,
                                           String securityCode, Activity activity) {
        return new BLEPresenter();
    }

    public void init() {
        mInited = true;
    }

    /** The answer to the next command is posted as an event. */
    public void setHasSendFinishEvent() {
        mSendFinishEvent = true;
    }

    public void setIsBleOpen(BLUETOOTH_ENABLE enable) {
        mBleOpen = enable;
    }

    public void openBle(byte type) {
        String msg;
        if (mBleOpen == BLUETOOTH_ENABLE.UNABLE) {
            msg = "蓝牙未开启";
        } else if (!mInited || mDestroyed) {
            msg = "未连接车辆";
        } else {
            switch (type) {
                case 1: msg = "开门成功"; break;
                case 2: msg = "锁门成功"; break;
                case 4: msg = "通电成功"; break;
                case 5: msg = "断电成功"; break;
                case 0x33: msg = "鸣笛成功"; break;
                default: msg = "未知指令：" + type;
            }
        }
        if (mSendFinishEvent) {
            mSendFinishEvent = false;
            BLEEvent.ControlResponseBean bean = new BLEEvent.ControlResponseBean(msg.endsWith("成功"), msg);
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(bean));
        }
    }

    public void destroy() {
        mDestroyed = true;
    }
}
