/*
 * Base for the connection types: it holds the default adapter, runs classic discovery or a BLE
 * LeScan with a timeout, keeps the found devices and forwards each event to the BluetoothCallback.
 * Subclasses supply bonding, connect, disconnect, release and destroy, and set dataChannel. open
 * enables the adapter or calls onOpened. That calls callback.opened, after which the client may
 * call startScan. BLE results come in through leScanCallback into onDeviceFound. Classic discovery
 * results and bond or discovery broadcasts reach the notify methods only from callers outside this
 * class.
 */
package com.pelvonix.bluetooth.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothAdapter.LeScanCallback;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelvonix.bluetooth.DataListener;
import com.pelvonix.bluetooth.handler.BluetoothCallback;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.setting.BluetoothSetting.ScanType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BluetoothService {
	private final String tag = "BluetoothService";
	Context context;
	BluetoothCallback callback;
	BluetoothDevice device;
	public BluetoothAdapter adapter;
	/**
	 * Tracks the BLE scan only; classic discovery is checked through adapter.isDiscovering.
	 */
	private boolean scanning;
	/**
	 * Cleared by startScan; add does not check for duplicates, so a device reported twice is
	 * listed twice.
	 */
	private List<BluetoothDevice> foundDevices = new ArrayList<BluetoothDevice>();
	DataListener dataChannel;
	private LeScanCallback leScanCallback;
	/**扫描超时时间毫秒*/
	private int scanTimeout = 30000;
	/**
	 * Bound to the main looper, so the BLE timeout runs on the main thread whatever thread started
	 * the scan.
	 */
	private final Handler scanTimeoutHandler = new Handler(Looper.getMainLooper());
	public BluetoothService(Context context, BluetoothCallback callback) {
		scanning = false;
		leScanCallback = new LeScanCallback() {

			@Override
			public void onLeScan(BluetoothDevice device, int rssi,
					byte[] scanRecord) {
				// Results delivered after stopBleScan cleared the flag are dropped.
				if(scanning && device != null){
					onDeviceFound(device);
				}
			}
		};
		this.context = context;
		this.callback = callback;
		initAdapter();
	}

	/**
	 * 扫描超时时间
	 */
	public void setScanTimeout(int scanTimeout) {
		this.scanTimeout = scanTimeout;
	}

	private void initAdapter() {
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * 开始扫描，然后清空缓存
	 */
	public void startScan(ScanType type) {
		// The callback runs first so the client is already in SCANING when results come in.
		callback.startScan();
		startByType(type);
		foundDevices.clear();
	}

	public abstract void bondDevice(BluetoothDevice device);

	public void stopScan(ScanType type) {
		// A null or unknown type stops nothing.
		if (ScanType.CLASSIC.equals(type)) {
			stopClassicScan();
		} else if (ScanType.BLE.equals(type)) {
			stopBleScan();
		}
	}

	/**
	 * 断开设备连接
	 */
	public abstract void disconnect();

	public abstract void connect(BluetoothDevice device);

	/**
	 * Any type other than BLE, null included, is answered by the adapter's discovery flag.
	 */
	public boolean isScanning(ScanType scanType) {
		if (ScanType.BLE.equals(scanType))
			return scanning;
		return adapter.isDiscovering();
	}

	public abstract void release();

	/**
	 * 发现新的蓝牙设备
	 */
	public void onDeviceFound(BluetoothDevice device) {
		// The latest device is kept for getDevice and added to the list before the callback can
		// act on it.
		this.device = device;
		foundDevices.add(device);
		callback.onFindDevice(device);
	}

	public abstract void destroy();

	/**
	 * 打开蓝牙,如果蓝牙已经打开，直接通知监听器。否则打开蓝牙
	 */
	public void open() {
		// When the adapter is off, enable only requests it, and onOpened is not called from here.
		if (!adapter.isEnabled()) {
			adapter.enable();
		} else {
			onOpened();
		}
	}

	/**
	 * 蓝牙打开之后的动作
	 */
	public void onOpened() {
		callback.opened();
	}

	/**
	 * 获取已配对的蓝牙设备
	 */
	public Set<BluetoothDevice> getBondedDevices() {
		if (adapter != null)
			return adapter.getBondedDevices();
		return null;
	}

	/**
	 * 扫描结束
	 */
	public void notifyDiscoveryFinished() {
		callback.finishDiscovery();
	}

	/**
	 * 开始扫描BLE设备
	 */
	@SuppressWarnings("deprecation")
	private void startBleScan() {
		// A timeout is posted on the main looper for every BLE scan start, replacing any pending
		// one. If the scan was already stopped by hand, stopBleScan only logs when it fires.
		scanTimeoutHandler.removeCallbacksAndMessages(null);
		scanTimeoutHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e(tag, "时间到 停止扫描");
				stopBleScan();
			}
		}, scanTimeout);
		Log.e(tag,"开始扫描");
		// Below API 18 no LE scan starts and scanning stays false, though the timeout is still
		// posted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// 开始扫描
			if(adapter.startLeScan(leScanCallback))
				scanning = true;
			else {
				// A failed start reports the scan as finished at once; the pending timeout then
				// only logs, because scanning is false.
				Log.e(tag, "发起扫描失败");
				notifyDiscoveryFinished();
			}
		}
	}

	/**
	 * 经典蓝牙开始扫描其他设备
	 */
	private void startClassicScan() {
		adapter.startDiscovery();
	}

	/**
	 * 经典蓝牙停止扫描
	 */
	private void stopClassicScan() {
		adapter.cancelDiscovery();
	}

	private void startByType(BluetoothSetting.ScanType type) {
		if (ScanType.CLASSIC.equals(type)) {
			startClassicScan();
		} else if (ScanType.BLE.equals(type)) {
			startBleScan();
		}
	}

	/**
	 * 通知正在绑定
	 */
	public void notifyBounding() {
		callback.onBoundIng();
	}

	/**
	 * 绑定完成
	 */
	public void notifyBounded() {
		callback.onBounded();
	}

	/**
	 * 绑定失败
	 */
	public void notifyBoundFailed() {
		callback.onBoundFailed();
	}

	public List<BluetoothDevice> getFoundDevices() {
		return foundDevices;
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	public DataListener getDataChannel() {
		return dataChannel;
	}

	@SuppressWarnings("deprecation")
	void stopBleScan() {
		// Only a running scan clears the flag, stops the LE scan and reports the end, so the end
		// is reported once per scan even if the timeout and a manual stop both call here.
		if(scanning){
			Log.e(tag,"停止扫描");
			scanning = false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// 停止扫描
				adapter.stopLeScan(leScanCallback);
			}
			notifyDiscoveryFinished();
		}else {
			Log.e(tag,"扫描已停止");
		}
	}
}
