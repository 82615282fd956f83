/*
 * Backs a car-control screen whose views bind to the public observable fields, switching door
 * commands between HTTP requests and a Bluetooth link. A one-time vehicle key is fetched through
 * HttpManager, from a wash-car or normal endpoint and for either the "PAND" or "WEIZUCHE" network;
 * onSuccess keeps it and, for PAND, sets up the NewBluetoothHelper singleton with this object as
 * its state listener. handleConnectBluetooth toggles isControlCarByNet, and controlDoor reads that
 * flag to choose HTTP or Bluetooth. Connection callbacks move a three-state status that drives the
 * label, spinner and button flags. A setDatas call must come first, since mIovType is compared
 * with equals; destroy ends the link and cancels the held requests.
 */
package com.jalrozo.dispatcher.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.jalrozo.dispatcher.Constant;
import com.jalrozo.dispatcher.R;
import com.jalrozo.dispatcher.model.bluetooth.NewBluetoothHelper;
import com.jalrozo.dispatcher.model.bluetooth.WZCBluetoothHelper;
import com.jalrozo.dispatcher.model.pojo.HttpResult;
import com.jalrozo.dispatcher.model.pojo.WZCvKey;
import com.jalrozo.dispatcher.model.pojo.carControl.BluetoothVkey;
import com.jalrozo.dispatcher.model.retrofit.HttpManager;
import com.jalrozo.dispatcher.model.retrofit.subscrible.BaseSubscribe;
import com.jalrozo.dispatcher.model.retrofit.subscrible.OnResultCallBack;
import com.jalrozo.dispatcher.utils.CommonUtils;
import com.jalrozo.dispatcher.utils.ToastUtils;
import com.jalrozo.dispatcher.view.dialog.CommonDialog;
import com.jalrozo.dispatcher.view.iview.IView;

/**
 * 蓝牙的业务逻辑处理，供多个地方使用
 * 提供链接服务器获取vkey的功能
 */
public class BluetoothViewModel implements ViewModel, OnResultCallBack, View.OnClickListener, CommonDialog.OnFetchViewListener, NewBluetoothHelper.OnBluetoothStateListener {

    /**
     * Button-enable flags: a door command in progress clears the other door flag, and its
     * completion sets both back.
     */
    public final ObservableBoolean isClickBluetooth = new ObservableBoolean(true);
    public final ObservableBoolean isShowBg = new ObservableBoolean(false);
    public final ObservableBoolean isClickUnlock = new ObservableBoolean(true);
    public final ObservableBoolean isClickLock = new ObservableBoolean(true);
    /**
     * Status label, changed by the three state setters and by the WEIZUCHE toggle.
     */
    public final ObservableField<String> bluetoothText = new ObservableField<>("未连接");
    public final ObservableInt bluetoothVisibility = new ObservableInt(View.VISIBLE);
    public final ObservableInt bluetoothRotationVisibility = new ObservableInt(View.GONE);
    public final ObservableInt unlockProgressVisibility = new ObservableInt(View.GONE);
    public final ObservableInt lockProgressVisibility = new ObservableInt(View.GONE);
    /**
     * Values for bluetoothStatus; the field starts at 0, which equals BLUETOOTH_DEF, so
     * setBluetoothDef does nothing until another state has been entered.
     */
    private static final int BLUETOOTH_DEF = 0, BLUETOOTH_CONNECTING = 1, BLUETOOTH_CONNECT_FINISH = 2;
    private Context mContext;
    private int bluetoothStatus;
    /**
     * Besides choosing the wash-car endpoints, this makes onSuccess go straight on into
     * handleConnectBluetooth.
     */
    private boolean isWashCar = false;//是否为洗车城
    /**
     * Set only in onSuccess; null means no PAND key has arrived yet.
     */
    private BluetoothVkey bluetoothVkey;
    /**
     * WEIZUCHE key from onSuccess; getWZCHelper builds its helper from it.
     */
    private WZCvKey mWzCvKey;
    private LatLng mDesLatLng;
    private LatLng mStartLatLng;
    /**
     * Only the latest request of each kind is held here, and that is the one destroy cancels.
     */
    private BaseSubscribe mVkeySubscriber, mWzVkeySubscriber, mOpenDoorSubscriber, mCloseDoorSubscriber;
    @SuppressWarnings("all")
    private boolean isControlCarByNet = true;//false表示蓝牙控制，true则表示联网控制
    private int mVhicleId;
    private String mIovType, mStationName;
    private String mStartStationName;
    private WZCBluetoothHelper mWZCHelper;
    private CommonDialog mDialog;
    /**
     * Dialog type from showDialog, read back by getContentView and onClick.
     */
    private int mType;
    private IView iView;


    /**
     * The context serves toasts, the dialog and helper setup; iView is handed to
     * WZCBluetoothHelper.
     */
    public BluetoothViewModel(Context context, IView iView) {
        mContext = context;
        this.iView = iView;
    }

    /**
     * Returns this so it can be chained with the other setters.
     */
    public BluetoothViewModel setWashCar(boolean washCar) {
        isWashCar = washCar;
        return this;
    }

    /**
     * Null names become "" so dialog text never reads "null".
     */
    public void setStationNameAndDesLat(String stationName, LatLng desLng) {
        mStationName = stationName != null ? stationName : "";
        mDesLatLng = desLng;
    }

    /**
     * Must run before handleConnectBluetooth, getVkey or a Bluetooth controlDoor, since each calls
     * mIovType.equals.
     */
    public void setDatas(String iovType, String stationName, LatLng desLatLng, int vhicleId) {
        mIovType = iovType != null ? iovType : "";
        mStationName = stationName != null ? stationName : "";
        mDesLatLng = desLatLng;
        mVhicleId = vhicleId;
    }

    /**
     * Also sets the start point, which dialog type 3 uses.
     */
    public void setDatas(String iovType, String startStationName, LatLng startLatLng, String stationName, LatLng desLatLng, int vhicleId) {
        mIovType = iovType != null ? iovType : "";
        mStationName = stationName != null ? stationName : "";
        mDesLatLng = desLatLng;
        mVhicleId = vhicleId;
        mStartStationName = startStationName != null ? startStationName : "";
        mStartLatLng = startLatLng;
    }

    /**
     * Lazy: with no key yet it only starts a key fetch and returns null, so callers must check; a
     * call after onSuccess has stored mWzCvKey builds and keeps the helper.
     */
    public WZCBluetoothHelper getWZCHelper() {
        if (mWZCHelper == null) {
            if (mWzCvKey == null) {
                if (isWashCar) {
                    getWashVkey();
                } else {
                    getVkey();
                }
            } else {
                mWZCHelper = new WZCBluetoothHelper("2.0",
                        mWzCvKey.getMacAddress(),
                        mWzCvKey.getPinCode(),
                        mWzCvKey.getSecurityCode(),
                        iView);
            }
        }
        return mWZCHelper;
    }

    /**
     * 连接蓝牙或者断开蓝牙
     */
    public void handleConnectBluetooth() {
        // PAND: with no key a tap only fetches one. In wash mode onSuccess calls back here, so the
        // same tap goes on to connect; otherwise the user taps again.
        if (mIovType.equals("PAND")) {
            if (bluetoothVkey == null) {
                if (isWashCar) {
                    getWashVkey();
                } else {
                    getVkey();
                }
            } else {
                // Toggle example: flag true, tap with key present gives false and starts a link;
                // next tap gives true and disconnects.
                isControlCarByNet = !isControlCarByNet;
                if (isControlCarByNet) {//若是允许远程控制车，则断开蓝牙连接
                    if (NewBluetoothHelper.getInstance().getBluetoothClient() != null) {
                        NewBluetoothHelper.getInstance().getBluetoothClient().disConn();
                    }
                } else {
                    if (bluetoothVkey == null) {
                        if (isWashCar) {
                            getWashVkey();
                        } else {
                            getVkey();
                        }
                        return;
                    }
                    //检查蓝牙、权限和位置服务
                    if (!NewBluetoothHelper.getInstance().checkBleEnable()) {
                        ToastUtils.showShortToast(mContext, "手机不支持蓝牙4.0");
                        isControlCarByNet = true;
                        return;
                    }
                    if (!NewBluetoothHelper.getInstance().checkPermission()) {
                        ToastUtils.showShortToast(mContext, "请先授予权限");
                        isControlCarByNet = true;
                        return;
                    }
                    if (!NewBluetoothHelper.getInstance().checkGpsEnable()) {
                        ToastUtils.showShortToast(mContext, "请打开位置服务");
                        isControlCarByNet = true;
                        return;
                    }
                    // Both door buttons stay off until onConnected or onNotConnect turns them back
                    // on.
                    isClickUnlock.set(false);
                    isClickLock.set(false);
                    if (NewBluetoothHelper.getInstance().getBluetoothClient() != null) {
                        // The outcome of start() comes back through onScanning, onConnecting,
                        // onConnected and onNotConnect.
                        NewBluetoothHelper.getInstance().getBluetoothClient().start();
                    }
                }
            }
        } else if (mIovType.equals("WEIZUCHE")) {
            if (mWzCvKey == null) {
                if (isWashCar) {
                    getWashVkey();
                } else {
                    getVkey();
                }
            } else {
                // WEIZUCHE has no connect step here; the toggle only flips the mode and label, and
                // controlDoor uses the helper directly.
                isControlCarByNet = !isControlCarByNet;
                if (isControlCarByNet) {//若是允许远程控制车，则关闭蓝牙
                    // Tests the field rather than calling getWZCHelper(), so switching off never
                    // starts a key fetch.
                    if (mWZCHelper != null) {
                        getWZCHelper().closeBluetooth();
                    }
                    bluetoothText.set("未连接");
                    isShowBg.set(false);
                } else {
                    bluetoothText.set("蓝牙");
                    isShowBg.set(true);
                }
            }
        } else {
            ToastUtils.showShortToast(mContext, "未知车联网无法使用蓝牙");
        }
    }

    @Override
    public void onScanning() {
        // Scanning and connecting share one state; the guard in setBluetoothConnecting makes
        // repeats harmless.
        setBluetoothConnecting();
    }

    @Override
    public void onNotConnect() {
        // A lost or failed link turns the buttons back on and returns to HTTP control, so the next
        // controlDoor sends a request.
        isClickUnlock.set(true);
        isClickLock.set(true);
        setBluetoothDef();
        isControlCarByNet = true;
    }

    @Override
    public void onConnecting() {
        setBluetoothConnecting();
    }

    @Override
    public void onConnected() {
        isClickUnlock.set(true);
        isClickLock.set(true);
        setBluetoothConnectFinish();
    }

    @Override
    public void onOpenDoor(int results) {
        unlockProgressVisibility.set(View.GONE);
        isClickLock.set(true);
        isClickUnlock.set(true);
        if (results == 0) {
            ToastUtils.showShortToast(mContext, "开锁成功");
        } else if (results == 1) {
            ToastUtils.showShortToast(mContext, "开锁失败");
        }
    }

    @Override
    public void onCloseDoor(int results) {
        lockProgressVisibility.set(View.GONE);
        isClickLock.set(true);
        isClickUnlock.set(true);
        if (results == 0) {
            ToastUtils.showShortToast(mContext, "关锁成功");
        } else if (results == 1) {
            ToastUtils.showShortToast(mContext, "关锁失败");
        }
    }

    /**
     * 显示底部提示框 参数为1，显示蓝牙信息
     *              为2，显示车站导航提示
     *              为3，显示起点导航提示
     */
    public void showDialog(int type) {
        // Stored first so the dialog's callbacks, getContentView and onClick, see the new type.
        mType = type;
        mDialog = CommonDialog.builder()
                .setContext(mContext)
                .setLayoutResource(R.layout.true_false_popu)
                .setCanceledOnTouchOutside(true)
                .setThemeResId(R.style.BottomDialog)
                .setWindowAnimations(R.style.DialogBottom)
                .setOnFetchViewListener(this)
                .build();
        mDialog.show();
    }

    @Override
    public void getContentView(View contentView) {
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        TextView msgInfo = contentView.findViewById(R.id.msg_info);
        contentView.findViewById(R.id.tv_true).setOnClickListener(this);
        tvClose.setOnClickListener(this);
        if (mType == 1) {
            tvClose.setVisibility(View.GONE);
            if (bluetoothVkey != null) {
                msgInfo.setText("蓝牙的密码是：" + bluetoothVkey.getBluetoothPwd());
            }
        } else {
            if (mType == 2 && mStationName != null) {
                tvClose.setVisibility(View.VISIBLE);
                msgInfo.setText("导航至：" + mStationName);
            } else if (mType == 3 && mStartStationName != null) {
                tvClose.setVisibility(View.VISIBLE);
                msgInfo.setText("导航至：" + mStartStationName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // For types 2 and 3 the confirm view is made unclickable before navigation opens, blocking
        // a second launch from a double tap.
        switch (v.getId()) {
            case R.id.tv_close:
                mDialog.cancel();
                break;
            case R.id.tv_true:
                if (mType == 2) {
                    v.setClickable(false);
                    CommonUtils.OpenNavigation(v, mContext, mDesLatLng, mStationName);
                    mDialog.cancel();
                } else if (mType == 3) {
                    v.setClickable(false);
                    CommonUtils.OpenNavigation(v, mContext, mStartLatLng, mStartStationName);
                    mDialog.cancel();
                } else if (mType == 1) {
                    mDialog.cancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 正在连接蓝牙的状态
     */
    public void setBluetoothConnecting() {
        // Each state setter returns early when already in that state, so repeated callbacks don't
        // reset the fields again.
        if (bluetoothStatus == BLUETOOTH_CONNECTING) {
            return;
        }
        bluetoothStatus = BLUETOOTH_CONNECTING;
        isClickBluetooth.set(false);
        bluetoothText.set("连接中...");
        bluetoothVisibility.set(View.GONE);
        bluetoothRotationVisibility.set(View.VISIBLE);
    }

    /**
     * 恢复未连接
     */
    public void setBluetoothDef() {
        if (bluetoothStatus == BLUETOOTH_DEF) {
            return;
        }
        bluetoothStatus = BLUETOOTH_DEF;
        isClickBluetooth.set(true);
        bluetoothText.set("未连接");
        isShowBg.set(false);
        bluetoothVisibility.set(View.VISIBLE);
        bluetoothRotationVisibility.set(View.GONE);
    }

    /**
     * 连接蓝牙成功的状态
     */
    private void setBluetoothConnectFinish() {
        if (bluetoothStatus == BLUETOOTH_CONNECT_FINISH) {
            return;
        }
        bluetoothStatus = BLUETOOTH_CONNECT_FINISH;
        isClickBluetooth.set(true);
        bluetoothText.set("已连接");
        isShowBg.set(true);
        bluetoothVisibility.set(View.VISIBLE);
        bluetoothRotationVisibility.set(View.GONE);
    }

    /**
     * 开关车门的时候，这对两种方式进行控制，网络或者蓝牙
     *
     * @param isOpenDoor true是开门，false是关门
     */
    public void controlDoor(boolean isOpenDoor) {
        // The wash-car calls take a long, so mVhicleId is widened there.
        if (isControlCarByNet) {//联网控制车门
            if (isOpenDoor) {
                unlockProgressVisibility.set(View.VISIBLE);
                if (isWashCar) {
                    openDoorByWash(mVhicleId);
                } else {
                    openDoor(mVhicleId);
                }
            } else {
                lockProgressVisibility.set(View.VISIBLE);
                if (isWashCar) {
                    closeDoorByWash(mVhicleId);
                } else {
                    closeDoor(mVhicleId);
                }
            }
        } else {//使用蓝牙控制车门
            if (isOpenDoor) {
                if (mIovType.equals("WEIZUCHE")) {
                    // Null while the WEIZUCHE key is still being fetched; then this tap only
                    // starts the fetch.
                    if (getWZCHelper() != null) {
                            isClickLock.set(false);
                            unlockProgressVisibility.set(View.VISIBLE);
                            getWZCHelper().opendoor();
                            // The finish listener hides the spinner and turns both buttons back on
                            // once the helper reports it is done.
                            getWZCHelper().setOnFinishListener(()->{
                                unlockProgressVisibility.set(View.GONE);
                                isClickLock.set(true);
                                isClickUnlock.set(true);
                            });
                    }
                } else if (mIovType.equals("PAND")) {
                    // PAND results return through onOpenDoor, which clears this spinner and flag.
                    isClickLock.set(false);
                    unlockProgressVisibility.set(View.VISIBLE);
                    NewBluetoothHelper.getInstance().openDoor();
                } else {
                    ToastUtils.showShortToast(mContext, "未知车联网无法使用蓝牙开关车门");
                }
            } else {
                if (mIovType.equals("WEIZUCHE")) {
                    if (getWZCHelper() != null) {
                            isClickUnlock.set(false);
                            lockProgressVisibility.set(View.VISIBLE);
                            getWZCHelper().closedoor();
                            getWZCHelper().setOnFinishListener(()->{
                                lockProgressVisibility.set(View.GONE);
                                isClickLock.set(true);
                                isClickUnlock.set(true);
                            });
                    }
                } else if (mIovType.equals("PAND")) {
                    // Result comes back through onCloseDoor.
                    isClickUnlock.set(false);
                    lockProgressVisibility.set(View.VISIBLE);
                    NewBluetoothHelper.getInstance().closeDoor();
                } else {
                    ToastUtils.showShortToast(mContext, "未知车联网无法使用蓝牙开关车门");
                }
            }
        }
    }

    /**
     * 洗车城的开门
     */
    private void openDoorByWash(long vhicleId) {
        // Success hides the spinner whatever the code; onError always shows a generic failure
        // toast.
        mOpenDoorSubscriber = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                unlockProgressVisibility.set(View.GONE);
                isClickUnlock.set(true);
                HttpResult httpResult = (HttpResult) o;
                // Only SUCCESS_CODE shows a success toast. Other codes only hide the spinner.
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "开门成功");
                }
            }

            @Override
            public void onError(Object e) {
                unlockProgressVisibility.set(View.GONE);
                isClickUnlock.set(true);
                ToastUtils.showShortToast(mContext, "请求失败");
            }
        });
        HttpManager.getInstance().controlOpenDoorByWash(mOpenDoorSubscriber, vhicleId);//将结果传递进入HttpManager
    }

    /**
     * 开门
     */
    private void openDoor(int vehicleId) {
        // Same handling as the wash-car version, sent to the normal open-door endpoint.
        mOpenDoorSubscriber = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                unlockProgressVisibility.set(View.GONE);
                isClickUnlock.set(true);
                HttpResult httpResult = (HttpResult) o;
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "开门成功");
                }
            }

            @Override
            public void onError(Object e) {
                unlockProgressVisibility.set(View.GONE);
                isClickUnlock.set(true);
                ToastUtils.showShortToast(mContext, "请求失败");
            }
        });
        HttpManager.getInstance().controlOpenDoor(mOpenDoorSubscriber, vehicleId);//将结果传递进入HttpManager
    }

    /**
     * 关门
     */
    private void closeDoor(int vehicleId) {
        // Clears the lock spinner and flag on any reply, with a toast only for SUCCESS_CODE.
        mCloseDoorSubscriber = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                lockProgressVisibility.set(View.GONE);
                isClickLock.set(true);
                HttpResult httpResult = (HttpResult) o;
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "关门成功");
                }
            }

            @Override
            public void onError(Object e) {
                lockProgressVisibility.set(View.GONE);
                isClickLock.set(true);
                ToastUtils.showShortToast(mContext, "请求失败");
            }
        });
        HttpManager.getInstance().controlCloseDoor(mCloseDoorSubscriber, vehicleId);//将结果传递进入HttpManager
    }

    /**
     * 洗车城关门
     */
    private void closeDoorByWash(long vhicleId){
        // Wash-car version of closeDoor, with the same callback handling.
        mCloseDoorSubscriber = new BaseSubscribe<>(new OnResultCallBack() {
            @Override
            public void onSuccess(Object o) {
                lockProgressVisibility.set(View.GONE);
                isClickLock.set(true);
                HttpResult httpResult = (HttpResult) o;
                if (httpResult.getCode() == Constant.SUCCESS_CODE) {
                    ToastUtils.showShortToast(mContext, "关门成功");
                }
            }

            @Override
            public void onError(Object e) {
                lockProgressVisibility.set(View.GONE);
                isClickLock.set(true);
                ToastUtils.showShortToast(mContext, "请求失败");
            }
        });
        HttpManager.getInstance().controlColseDoorByWash(mCloseDoorSubscriber, vhicleId);//将结果传递进入HttpManager
    }

    //获取单次控制车辆的密钥
    public void getVkey() {
        // This object is the callback, so the key lands in onSuccess; other mIovType values send
        // no request.
        if (mIovType.equals("PAND")) {
            mVkeySubscriber = new BaseSubscribe<>(this);
            HttpManager.getInstance().getVkey(mVkeySubscriber, mVhicleId);
        } else if (mIovType.equals("WEIZUCHE")) {
            mWzVkeySubscriber = new BaseSubscribe<>(this);
            HttpManager.getInstance().getWzVkey(mWzVkeySubscriber, mVhicleId);
        }
    }

    //获取洗车机单次控制车辆的密钥
    public void getWashVkey() {
        // Spinner is hidden again by onSuccess in wash mode or by onError.
        bluetoothRotationVisibility.set(View.VISIBLE);
        if (mIovType.equals("PAND")) {
            mVkeySubscriber = new BaseSubscribe<>(this);
            HttpManager.getInstance().getWashVkey(mVkeySubscriber, mVhicleId);
        } else if (mIovType.equals("WEIZUCHE")) {
            mWzVkeySubscriber = new BaseSubscribe<>(this);
            HttpManager.getInstance().getWashWzCVkey(mWzVkeySubscriber, mVhicleId);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The key's class tells which network it belongs to. For PAND the singleton is set up and
        // this object is registered, so connection and door callbacks reach this model.
        if (o instanceof BluetoothVkey) {
            bluetoothVkey = (BluetoothVkey) o;
            NewBluetoothHelper.getInstance().init(mContext, ((BluetoothVkey) o).getWifiSsid(), ((BluetoothVkey) o).getSmpId(), ((BluetoothVkey) o).getVkey());
            NewBluetoothHelper.getInstance().setBluetoothStateListener(this);
        } else if (o instanceof WZCvKey) {
            mWzCvKey = (WZCvKey) o;
        }
        // With the key now stored, handleConnectBluetooth skips the fetch and toggles straight to
        // Bluetooth: a PAND link starts, or the WEIZUCHE label changes.
        if (isWashCar) {//若为洗车状态下，获取到Vkey后，则直接发送蓝牙连接
            bluetoothRotationVisibility.set(View.GONE);
            handleConnectBluetooth();
        }
    }

    @Override
    public void onError(Object e) {
        // Only key requests use this object as callback; door requests have their own.
        ToastUtils.showShortToast(mContext, "获取Vkey失败");
        bluetoothRotationVisibility.set(View.GONE);
    }

    //销毁时记得取消订阅
    @Override
    public void destroy() {
        // Call when the screen goes away: it destroys the singleton's client, cancels each held
        // request and destroys the WEIZUCHE helper if one was built.
        if (NewBluetoothHelper.getInstance().getBluetoothClient() != null) {
            NewBluetoothHelper.getInstance().getBluetoothClient().destroy();
        }
        if (mVkeySubscriber != null) {
            mVkeySubscriber.unSubscribe();
        }
        if (mWzVkeySubscriber != null) {
            mWzVkeySubscriber.unSubscribe();
        }
        if (mOpenDoorSubscriber != null) {
            mOpenDoorSubscriber.unSubscribe();
        }
        if (mCloseDoorSubscriber != null) {
            mCloseDoorSubscriber.unSubscribe();
        }
        if(mWZCHelper != null){
            mWZCHelper.destroy();
        }
    }
}
