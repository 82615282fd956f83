/*
 * Drives door open and close commands to a named BLE device and reports connection progress and
 * door results to one listener. init must run first: it builds the BLE client (BLE connection and
 * BLE scanning), creates the protocol object from the id and key, and registers the status
 * callback; openDoor and closeDoor do nothing while the client is null. Status events from the
 * client become listener calls, with one automatic rescan when a scan ends without finding the
 * device. Bytes received from the device go to the protocol parser, whose door results come back
 * through vControlHandle to the listener.
 */
package com.jalrozo.dispatcher.model.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.pelvonix.bluetooth.BluetoothStatus;
import com.pelvonix.bluetooth.business.SmpBusiness;
import com.pelvonix.bluetooth.client.BluetoothClient;
import com.pelvonix.bluetooth.client.ClientBuilder;
import com.pelvonix.bluetooth.handler.IBluetoothStatusChange;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.simplevnmp.handle.BluetoothDataHandleImpl;
import com.pelvonix.bluetooth.util.BluetoothCheckUtil;

public class NewBluetoothHelper {

    /**
     * Shared instance created lazily by getInstance; the public constructor also allows separate
     * instances.
     */
    private static NewBluetoothHelper mInstance;
    private Context mContext;
    private BluetoothClient bluetoothClient;
    private SmpBusiness mSmpBusiness;

    private final String TAG = "NewBluetoothHelper";
    private OnBluetoothStateListener mBluetoothStateListener;
    private BluetoothDataHandleImpl vControlHandle;
    /**
     * Set on FINDED and cleared on CLOSED and DISCONN; SCAN_FINISH reads it to decide whether the
     * scan missed the device.
     */
    private boolean isFindBluetoothDevice = false;

    /**
     * Automatic rescans since the last reset. With RESCAN_NUM = 1, a first miss goes 0 < 1,
     * becomes 1 and restarts; a second miss fails 1 < 1 and reports onNotConnect, then resets to
     * 0.
     */
    private int reScanNum = 0;
    private final int RESCAN_NUM = 1;


    public static NewBluetoothHelper getInstance() {
        if (mInstance == null) {
            synchronized (NewBluetoothHelper.class) {
                mInstance = new NewBluetoothHelper();

            }
        }

        return mInstance;
    }

    public BluetoothClient getBluetoothClient() {
        return bluetoothClient;
    }


    public NewBluetoothHelper() {
        // Turns door results parsed by the protocol object into listener calls; results that
        // arrive before setBluetoothStateListener are dropped by the null checks.
        vControlHandle = new BluetoothDataHandleImpl() {
            @Override
            public void openDoorResult(int result) {
                if (mBluetoothStateListener != null) {
                    mBluetoothStateListener.onOpenDoor(result);
                }
            }

            @Override
            public void closeDoorResult(int result) {
                if (mBluetoothStateListener !=
                        null) {
                    mBluetoothStateListener.onCloseDoor(result);
                }
            }
        };
    }

    public void openDoor() {
        if (bluetoothClient != null) {
            // mSmpBusiness is assigned in the same init call as bluetoothClient, so a non-null
            // client means the request data can be built.
            bluetoothClient.sendCmd(mSmpBusiness.getOpenDoorRequestData());
        }
    }

    public void closeDoor() {
        if (bluetoothClient != null) {
            bluetoothClient.sendCmd(mSmpBusiness.getCloseDoorRequestData());
        }
    }


    public interface OnBluetoothStateListener {
        void onScanning();

        void onNotConnect();

        void onConnecting();

        void onConnected();

        void onOpenDoor(int result);

        void onCloseDoor(int result);
    }

    public void init(Context context, String name, String smpId, String vKey) {
        // mContext is kept for checkBleEnable, checkGpsEnable and checkPermission, so those need
        // init to have run.
        this.mContext = context;

        //构建一个蓝牙客户端
        bluetoothClient = new ClientBuilder(context).
                setName(name).
                setType(BluetoothSetting.ConnType.BLE).
                setScanType(BluetoothSetting.ScanType.BLE).
                build();

        mSmpBusiness = new SmpBusiness(smpId, vKey);
        //设置设备通信状态监听器
        bluetoothClient.setBluetoothStatusChange(iBluetoothStatusChange);

    }

    /**
     * A field initializer, so the callback exists before init passes it to the client.
     */
    IBluetoothStatusChange iBluetoothStatusChange = new IBluetoothStatusChange() {

        //监听蓝牙状态的变化，在这里进行自己的逻辑操作
        @Override
        public void onBluetoothStatusChange(BluetoothStatus bluetoothStatus) {
            switch (bluetoothStatus.getCode()) {
                case CLOSED: {
                    isFindBluetoothDevice = false;
                    if (mBluetoothStateListener != null) {
                        mBluetoothStateListener.onNotConnect();
                    }
                    // Each terminal or progress state resets the counter so the next failed scan
                    // gets its one retry again.
                    initReScanNum();
                }
                break;
                case CONNED: {
                    Log.e(TAG, "连接成功");
                    if (mBluetoothStateListener != null) {
                        mBluetoothStateListener.onConnected();
                    }
                    initReScanNum();
                }
                break;
                case CONNING:
                    if (mBluetoothStateListener != null) {
                        mBluetoothStateListener.onConnecting();
                    }
                    initReScanNum();
                    break;
                case SCANING:
                    if (mBluetoothStateListener != null) {
                        mBluetoothStateListener.onScanning();
                    }
                    break;
                case SCAN_FINISH:
                    Log.e(TAG, "扫描结束");
                    // A SCAN_FINISH that follows FINDED is ignored here because the flag is
                    // already set.
                    if (!isFindBluetoothDevice) {//没找到目标设备
                        if (reScanNum < RESCAN_NUM) {
                            reScanNum++;
                            Log.e(TAG, "未查找到目标设备,再次扫描 " + reScanNum);
                            bluetoothClient.start();
                            // Returning skips the failure report; the listener hears onNotConnect
                            // only after the retry also misses.
                            return;
                        }
                        if (mBluetoothStateListener != null) {
                            mBluetoothStateListener.onNotConnect();
                        }

                        initReScanNum();
                    }
                    break;
                case FINDED:
                    Log.e(TAG, "发现设备");
                    // The flag is set before cancelScan so any following SCAN_FINISH is not
                    // counted as a miss.
                    isFindBluetoothDevice = true;
                    bluetoothClient.cancelScan();
                    initReScanNum();
                    break;
                case DISCONN: {
                    Log.e(TAG, "已断开连接");
                    isFindBluetoothDevice = false;
                    if (mBluetoothStateListener != null) {
                        mBluetoothStateListener.onNotConnect();
                    }
                    initReScanNum();
                }
                break;
            }
        }

        //设备返回数据时，会进入此接口。
        @Override
        public void onDataReceiver(byte[] bytes) {
            //调用SMP协议解析数据
            mSmpBusiness.setBluetoothDataHandle(vControlHandle);
            // The handle is attached before every parse so door results always reach
            // vControlHandle.
            mSmpBusiness.parseData(bytes);
        }
    };

    public boolean checkBleEnable() {
        BluetoothCheckUtil mBluetoothCheckUtil = new BluetoothCheckUtil();
        return mBluetoothCheckUtil.checkBLE(mContext);
    }

    public boolean checkGpsEnable() {
        BluetoothCheckUtil mBluetoothCheckUtil = new BluetoothCheckUtil();
        if (mBluetoothCheckUtil.isGpsEnable(mContext)) {
            return true;
        }

        Log.e(TAG, "对于Android 6.0以上系统，需授予位置权限才可以扫描到蓝牙设备，并且在部分机型上，如vivo，还需打开位置服务");
        // With location service off, this opens the location settings screen and returns false;
        // the caller must check again once the user returns.
        mBluetoothCheckUtil.goGpsSettingActivity(mContext);
        return false;
    }

    /**
     * 检查相应权限，如果已获取相应权限则返回TRUE，未获取则请求授权并返回FALSE
     */
    public boolean checkPermission() {
            /*Android 6.0 以上版本权限检查*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The grant result comes back to the activity's onRequestPermissionsResult with
            // request code 100.
            int permissionCheck = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // mContext must be an Activity here, since the request goes through it.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ((Activity)mContext).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100); //请求授权
                return false;
            } else {
                return true;
            }
        }
        // Below API level M, permissions are granted at install, so no runtime check is needed.
        return true;
    }


    public void setBluetoothStateListener(OnBluetoothStateListener mBluetoothStateListener) {
        this.mBluetoothStateListener = mBluetoothStateListener;
    }

    private void initReScanNum() {
        reScanNum = 0;
    }
}
