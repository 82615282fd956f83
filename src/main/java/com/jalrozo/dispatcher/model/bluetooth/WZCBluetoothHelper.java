/*
 * Sends door and power commands to a BLE controller through a presenter object, rebuilding that
 * presenter whenever the connection arguments differ from those it was built with. The main
 * constructor registers with EventBus and resolves the host Activity from the view; opendoor,
 * closedoor, power and dispower each pass a command code to connect. Results arrive as
 * ControlResponseBean events on the main thread, which call the finish listener and show the
 * message. destroy must be called to unregister from EventBus and release the presenter.
 */
package com.jalrozo.dispatcher.model.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.feezu.ble_control.BLEPresenter;
import cn.feezu.ble_control.event.BLEEvent;
import cn.feezu.ble_control.state.BLUETOOTH_ENABLE;

import com.jalrozo.dispatcher.utils.LogTool;
import com.jalrozo.dispatcher.view.iview.IView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WZCBluetoothHelper {


    /**
     * Command codes handed to openBle; NONE and WHISTLED are not sent by any method here.
     */
    public static final byte NONE = 0;
    public static final byte OPEN_DOOR = 1;
    public static final byte CLOSE_DOOR = 2;
    public static final byte POWER = 4;
    public static final byte DISPOWER = 5;
    public static final byte WHISTLED = 0x33;
    private static final String TAG = "WZCBluetoothHelper";

    private BLEPresenter instance;
    private String mac;
    private String token;
    private boolean isClient;
    private String deviceVersion;

    /**
     * Copies of the arguments the current presenter was built with; connect compares them with the
     * live fields.
     */
    private String theMac;
    private String theToken;
    private boolean theIsClient;
    private String theDeviceVersion;
    private Activity mActivity;
    private String securityCode;
    private String theSecurityCode;

    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private OnFinishListener mOnFinishListener;


    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.mOnFinishListener = onFinishListener;
    }

    /**
     * Joins the pieces between colons and upper-cases the result, e.g. "ab:cd:ef" gives "ABCDEF";
     * null or empty input gives "".
     */
    public static String takeOutColonAndToUpper(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String temp = "";
        String[] tempStrs = str.split(":");
        for (String tempStr : tempStrs) {
            temp += tempStr;
        }
        temp = temp.toUpperCase();
        LogTool.e("-----takeOutColonAndToUpper------>" + temp);
        return temp;
    }

    /**
     * Leaves the connection fields null and does not register for events; closeBluetooth needs
     * neither.
     */
    public WZCBluetoothHelper() {
    }


    public void closeBluetooth() {
        // A null default adapter means the device has no Bluetooth.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.disable();
        }
    }

    public WZCBluetoothHelper(String deviceVersion, String mac,
                              String token, String securityCode, IView vIView) {

        // Registered before anything else; destroy unregisters it.
        EventBus.getDefault().register(this);

        if (vIView instanceof Activity) {
            this.mActivity = (Activity) vIView;
        } else {
            // Any view that is not an Activity is taken to be a support Fragment, and its Activity
            // is used.
            Fragment fragment = (Fragment) vIView;
            this.mActivity = fragment.getActivity();
        }

        this.isClient = false;
        this.mac = takeOutColonAndToUpper(mac);
        this.token = token;
        this.securityCode = securityCode;
        this.deviceVersion = deviceVersion;


    }

    public void opendoor() {
        this.connect(OPEN_DOOR);
    }

    public void closedoor() {
        this.connect(CLOSE_DOOR);
    }

    public void power() {
        this.connect(POWER);
    }

    public void dispower() {
        this.connect(DISPOWER);
    }

    public void connect(byte conType) {
        Log.i(TAG, "mac : " + mac + ", theMac =" + theMac);
        Log.i(TAG, "deviceVersion : " + deviceVersion + ", theDeviceVersion = " + theDeviceVersion);
        Log.i(TAG, "isClient : " + isClient + ", theIsClient = " + theIsClient);

        // A new presenter is built on first use or when any of the five arguments differs from the
        // stored copies.
        if (instance == null) {
            Log.i(TAG, "instance is null");
            createInstance();
        } else if (!mac.equals(theMac) || isClient != theIsClient
                || !deviceVersion.equals(theDeviceVersion) || !token.equals(theToken) || !securityCode.equals(theSecurityCode)) {
            Log.i(TAG, "arguments changed");
            createInstance();
        }
        instance.setHasSendFinishEvent();
        Log.i(TAG, "openBle");
        instance.openBle(conType);
    }

    private void createInstance() {
        Log.i(TAG, "createInstance");
        // The old presenter is destroyed before being replaced.
        if (instance != null) {
            Log.i(TAG, "createInstance destory instance");
            instance.destroy();
            instance = null;
        }
        // Copies are stored before building so the next connect compares against the presenter now
        // in use.
        theIsClient = isClient;
        theDeviceVersion = deviceVersion;
        theMac = mac;
        theToken = token;
        theSecurityCode = securityCode;
        instance = BLEPresenter.getInstance(isClient, deviceVersion, mac, token, securityCode, mActivity);
        instance.init();
    }

    // 回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBLEEvent(BLEEvent.ControlResponseBean bean) {
        // Runs on the main thread per the subscription, so the Toast is shown directly; every
        // registered helper receives each event of this type.
        if (mOnFinishListener != null) {
            mOnFinishListener.onFinish();
        }
        LogTool.e("response----> : " + bean.isStatus() + ", " + bean.getMsg());
        Toast.makeText(mActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public void resume() {
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "destroy");
        if (instance != null) {
            instance.destroy();
        }
    }

    public void setRefuseOpenBlue() {
        // Tells the presenter Bluetooth is unavailable; does nothing before the first connect.
        if (instance != null)
            instance.setIsBleOpen(BLUETOOTH_ENABLE.UNABLE);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
