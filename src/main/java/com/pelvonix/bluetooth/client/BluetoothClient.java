/*
 * Keeps one shared Bluetooth client that turns service events into state changes and handler
 * messages for the app. A BluetoothService and a BleBroadcastReceiver both report through the
 * single callback. Each callback updates state, connected and device, then posts a status message
 * through MessageDispatchHandler to the registered IBluetoothStatusChange listener. The callback
 * also drives the next step: opened leads to a paired-device lookup or a scan, a name match stops
 * the scan and bonds, and a finished bond connects. getInstance builds the object and registers
 * the receiver, ClientBuilder must then install a service before start, cancelScan or destroy, and
 * destroy clears the singleton.
 */
package com.pelvonix.bluetooth.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelvonix.bluetooth.transport.Transporter;
import com.pelvonix.bluetooth.broadcast.BleBroadcastReceiver;
import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;
import com.pelvonix.bluetooth.handler.BluetoothCallback;
import com.pelvonix.bluetooth.handler.IBluetoothStatusChange;
import com.pelvonix.bluetooth.handler.MessageDispatchHandler;
import com.pelvonix.bluetooth.service.BluetoothService;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.setting.BluetoothSetting.ConnType;
import com.pelvonix.bluetooth.util.LogWriter;

import java.util.List;
import java.util.Set;

public class BluetoothClient {
	/**
	 * Set on the first getInstance call and cleared by destroy, so the next getInstance builds a
	 * new client and registers a new receiver.
	 */
	private static BluetoothClient instance;
	private BluetoothDevice device;
	private BluetoothSetting bluetoothSetting;
	private BluetoothService service;
	/**
	 * Starts at DISCONN and is written by the callback methods and by ClientBuilder through
	 * setState; start(device) and the builder branch on it.
	 */
	private BLUETOOTH_STATE state = BLUETOOTH_STATE.DISCONN;
	private Transporter commandSender;
	private BleBroadcastReceiver receiver;
	/**
	 * Kept separately from state: onConned sets it true, onDisconn and onClosed set it false, and
	 * while true a repeated opened() does nothing.
	 */
	private boolean connected = false;
	private Context context;
	/**
	 * One instance is shared by the service and the broadcast receiver, so every service event
	 * passes through here before reaching the app.
	 */
	private BluetoothCallback callback = new BluetoothCallback() {

		@Override
		public void startScan() {
			state = BLUETOOTH_STATE.SCANING;
			notifyState(BLUETOOTH_STATE.SCANING,"蓝牙查找中");
		}

		@Override
		public void opened() {
			Log.i(tag, "bluetoothState is "+state);
			// Blocks a second opened() while scanning, connecting or connected, so turning the
			// adapter on again does not restart a scan in the middle of a session.
			if(state == BLUETOOTH_STATE.SCANING || state == BLUETOOTH_STATE.CONNING || connected){
				Log.e(tag, "已连接蓝牙或正在扫描，请关闭蓝牙后再重试");
				return;
			}
			//如果为经典蓝牙，则查找配对列表
			if(getBluetoothSetting().getConnType() == ConnType.CLASSIC){
				// In classic mode the first bonded device whose name equals the configured name is
				// connected directly and no scan runs; with a null configured name nothing matches
				// and the code falls through to the scan.
				Set<BluetoothDevice> pairedDevices = service.getBondedDevices();
				if(pairedDevices != null){
					for (BluetoothDevice device : pairedDevices) {
						if(getBluetoothSetting().getName() != null && getBluetoothSetting().getName().equals(device.getName())){
							BluetoothClient.this.device = device;
							service.connect(BluetoothClient.this.device);
							return;
						}
					}
				}
			}
			// Reached in BLE mode, or in classic mode when no paired device matched.
			service.startScan(bluetoothSetting.getScanType());
		}

		@Override
		public void onFindDevice(BluetoothDevice device) {
			notifyState(BLUETOOTH_STATE.SCANING,"蓝牙查找中");
			// Devices with an empty or null name are skipped, and the match with the configured
			// name is exact and case-sensitive.
			if(!TextUtils.isEmpty(device.getName())){
				String name = device.getName();
				Log.i(tag,"onFindDevice device is "+name);
				if(name.equals(instance.getBluetoothSetting().getName())){
					BluetoothClient.this.device = device;
					notifyState(BLUETOOTH_STATE.FINDED, "查找到指定蓝牙设备");
					// Scanning stops before bonding starts; onBounded later connects the stored
					// device.
					service.stopScan(bluetoothSetting.getScanType());
					service.bondDevice(BluetoothClient.this.device);
				}
			}
		}

		@Override
		public void finishDiscovery() {
            state = BLUETOOTH_STATE.SCAN_FINISH;
			notifyState(BLUETOOTH_STATE.SCAN_FINISH,"未搜索到蓝牙");
		}

		@Override
		public void onBoundIng() {
            state = BLUETOOTH_STATE.BOUNDING;
			notifyState(BLUETOOTH_STATE.BOUNDING,"绑定蓝牙中");
		}

		@Override
		public void onBounded() {
			// A bond event that arrives while already connected is ignored, so it cannot start a
			// second connect.
			if(state != BLUETOOTH_STATE.CONNED){
                state = BLUETOOTH_STATE.BOUNDED;
				notifyState(BLUETOOTH_STATE.BOUNDED,"蓝牙绑定成功");
			}else {
                return;
			}
			// Connects only when a device was picked by onFindDevice, the paired lookup or
			// start(device).
			if(null != device)
			    service.connect(device);
		}
		
		@Override
		public void onBoundFailed() {
            state = BLUETOOTH_STATE.BOUND_FAILED;
			notifyState(BLUETOOTH_STATE.BOUND_FAILED,"绑定失败");
		}

		@Override
		public void onConning() {
            state = BLUETOOTH_STATE.CONNING;
			notifyState(BLUETOOTH_STATE.CONNING,"蓝牙连接中");
		}

		@Override
		public void onConned() {
            state = BLUETOOTH_STATE.CONNED;
            setConnected(true);
			notifyState(BLUETOOTH_STATE.CONNED,"蓝牙连接成功");
		}

		@Override
		public void onDisconn() {
            state = BLUETOOTH_STATE.DISCONN;
			setConnected(false);
			// Clearing device here means a later onBounded will not reconnect, and start(device)
			// has no earlier address to compare against.
			device = null;
			notifyState(BLUETOOTH_STATE.DISCONN,"蓝牙已断开");
		}
		
		@Override
		public void onClosed() {
            state = BLUETOOTH_STATE.CLOSED;
			setConnected(false);
			device = null;
			notifyState(BLUETOOTH_STATE.CLOSED,"蓝牙已关闭");
		}

		@Override
		public void onDataReceiver(byte[] data) {
			// Received bytes are sent as a WHAT_DATA_RECEIVED message carrying the array in a
			// Bundle; they are dropped if there is no handler.
			if(statusHandler != null){
				android.os.Message message = statusHandler.obtainMessage();
				message.what = MessageDispatchHandler.WHAT_DATA_RECEIVED;
				message.arg1 = BLUETOOTH_STATE.DISCONN.getNum();
				Bundle bundle = new Bundle();
				bundle.putByteArray(MessageDispatchHandler.RECEIVE_DATA_KEY, data);
				message.setData(bundle);
				statusHandler.sendMessage(message);
			}
		}
		
	};
	/**
	 * The setting starts as CLASSIC; ClientBuilder.applyConnType sets the real type and name.
	 */
	private BluetoothClient(Context context) {
		this.context = context;
		bluetoothSetting = new BluetoothSetting(ConnType.CLASSIC);
	}

    private MessageDispatchHandler statusHandler;
    private final String tag = "BluetoothClient";
	
	/**
	 * Synchronized so that concurrent first calls create one instance. The context from the first
	 * call is kept and later contexts are ignored. The receiver is registered once per instance,
	 * and ClientBuilder.build hands it the service later.
	 */
	synchronized static BluetoothClient getInstance(Context context){
		if(instance == null){
			instance = new BluetoothClient(context);
            instance.statusHandler = new MessageDispatchHandler();
			instance.receiver = new BleBroadcastReceiver(null, instance.callback);
			context.registerReceiver(instance.receiver, BleBroadcastReceiver.getIntentFilter());
		}
		return instance;
	}
	
	/**
	 * State messages use WHAT_STATUS_CHANGE, with the state number in arg1 and a text in obj.
	 * Received data uses WHAT_DATA_RECEIVED, with bytes under RECEIVE_DATA_KEY.
	 */
	private void notifyState(BLUETOOTH_STATE state, String errInfo){
		if(statusHandler != null){
			android.os.Message message = statusHandler.obtainMessage();
			message.what = MessageDispatchHandler.WHAT_STATUS_CHANGE;
			message.arg1 = state.getNum();
			message.obj = errInfo;
			statusHandler.sendMessage(message);
		}
	}

	BluetoothService getService() {
		return service;
	}

	void setDevice(BluetoothDevice device) {
		this.device = device;
	}

	void setService(BluetoothService service) {
		this.service = service;
	}

	void setState(BLUETOOTH_STATE state) {
		this.state = state;
	}

	BLUETOOTH_STATE getState(){
		return state;
	}

	BleBroadcastReceiver getReceiver() {
		return receiver;
	}

	/**
	 * Requires a service installed by ClientBuilder.
	 */
	public void cancelScan(){
		service.stopScan(bluetoothSetting.getScanType());
	}

	BluetoothCallback getCallback() {
		return callback;
	}
	
	/**
	 * Unregisters the receiver, then lets the service close its connection and release the
	 * adapter. It then drops the singleton so that getInstance starts again from scratch.
	 */
	public void destroy(){
        device = null;
        context.unregisterReceiver(receiver);
		service.destroy();
		service = null;
		instance = null;
	}
	
	/**断开蓝牙连接
	 * */
	public synchronized void disConn(){
		if(service != null)
			service.disconnect();
	}
	
	/**是否打开扫描日志，false关闭，true打开
	 * */
	public void enableWriteLog(boolean bEnable){
		LogWriter.getInstance().setEnabled(bEnable);
	}
	
	/**获取BluetoothAdapter对象*/
	public BluetoothAdapter getBluetoothAdapter(){
		if(service != null){
			return service.adapter;
		}else {
			return null;
		}
	}

	/**获取蓝牙属性*/
	public BluetoothSetting getBluetoothSetting(){
		return bluetoothSetting;
	}
	
	/**
	 * 获取找到的所有蓝牙设备
	 */
	public List<BluetoothDevice> getFindBluetoothDeviceList(){
		return service.getFoundDevices();
	}
	
	/**
	 * 获取新发现的蓝牙设备
	 */
	public BluetoothDevice getNewFoundDevice(){
		return service.getDevice();
	}
	/**蓝牙连接状态*/
	public boolean isConnected(){
		return connected;
	}

	/**是否正在搜索蓝牙
	 * */
	public boolean isScanNow(){
		return service.isScanning(bluetoothSetting.getScanType());
	}
	
	/**
	 * 发送数据
	 * @param cmd 要发送的数据
	 * @return 执行成功则返回true
	 */
	public boolean sendCmd(byte[] cmd) {
		// Created on the first send from the service current at that time, then reused for every
		// later send.
		if(commandSender == null)
			commandSender = new Transporter(getService());
		return commandSender.send(cmd);
	}
	
	/**蓝牙扫描时长,单位:毫秒*/
	public void setBleScanTime(int scanTime){
		service.setScanTimeout(scanTime);
	}

	public void setBluetoothStatusChange(IBluetoothStatusChange statusChange){
		if(statusHandler != null){
			statusHandler.setStatusChangeListener(statusChange);
		}
	}

	/**设置蓝牙连接状态*/
	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**开启蓝牙扫描并连接对应的蓝牙设备*/
	public boolean start(){
		if(service != null){
			service.open();
			return true;
		}
		return false;
	}

	/**连接蓝牙设备
	 * @param device 要连接的蓝牙设备
	 * */
	public boolean start(BluetoothDevice device){
		// Example: when connected to device A and called with A, onConned is reported again and
		// nothing reconnects. When called with B, A's connection is closed and B is connected.
		// When scanning, the scan stops first.
		if(instance.getBluetoothSetting().getConnType() == null || service == null)
            return false;
		switch (state) {
		case SCANING:
			service.stopScan(bluetoothSetting.getScanType());
			break;
		case CONNED:
		case CONNING:
			// Devices are compared by address, not by name.
			if(this.device != null && device.getAddress().equals(this.device.getAddress())){
				callback.onConned();
				return true;
			}
			this.device = device;
			service.disconnect();
			break;
		default:
			break;
		}
		this.device = device;
		// The configured name is set to this device's name, so later opened() paired lookups and
		// builder name checks target it.
		getBluetoothSetting().setName(device.getName());
		service.connect(this.device);
		return true;
	}
}
