/*
 * Turns system Bluetooth broadcasts into calls on a BluetoothService and a BluetoothCallback. The
 * static getIntentFilter builds the filter to register this receiver with. onReceive switches on
 * the action string, reads the state or device extra, and forwards to one of the two, dropping
 * every broadcast while either is null. Adapter on/off, end of discovery, found devices and bond
 * changes are relayed as they arrive. An ACL disconnect counts only for the service's current
 * device, and it also sets the static disconnect state kept in BleConnection.
 */
package com.pelvonix.bluetooth.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelvonix.bluetooth.handler.BluetoothCallback;
import com.pelvonix.bluetooth.service.BleConnection;
import com.pelvonix.bluetooth.service.BluetoothService;
import com.pelvonix.bluetooth.util.LogWriter;

public class BleBroadcastReceiver extends BroadcastReceiver {

	private final String TAG = BleBroadcastReceiver.class.getSimpleName();
	private  BluetoothCallback iBleHandler;
	BluetoothService bluetoothService;

	public static IntentFilter getIntentFilter() {
		IntentFilter intentFilter = new IntentFilter();
		 intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);//扫描过程结束
		 intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//蓝牙状态改变
		 intentFilter.addAction(BluetoothDevice.ACTION_FOUND);//扫描到设备
		 intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		 intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//绑定设备
		 intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);//断开连接
		 
		return intentFilter;
	}

	public BleBroadcastReceiver(BluetoothService bluetoothService,BluetoothCallback iBleHandler) {
		this.iBleHandler = iBleHandler;
		this.bluetoothService = bluetoothService;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		// Different branches need different collaborators. A broadcast that arrives while either
		// one is null, for example after setBluetoothService(null), is dropped whole.
		if (bluetoothService == null || iBleHandler == null) {
			return;

		}
		if (action == null) {
			return;
		}
		BluetoothDevice device;
		switch (action) {
			case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
				bluetoothService.notifyDiscoveryFinished();
				break;
			case BluetoothAdapter.ACTION_STATE_CHANGED:
				// A missing extra reads as -1. Like the turning-on and turning-off states, it
				// matches neither branch and is ignored.
				int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
				if (state == BluetoothAdapter.STATE_ON) {
					bluetoothService.onOpened();
				}else if (state == BluetoothAdapter.STATE_OFF) {
					iBleHandler.onClosed();
				}
				break;
			case BluetoothDevice.ACTION_FOUND:
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				bluetoothService.onDeviceFound(device);
				break;
			case BluetoothDevice.ACTION_ACL_DISCONNECTED:
				LogWriter.getInstance().writeLine("接收到ACL断开广播");
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Another device's link, such as a headset's, leaves this one's state alone.
				if (bluetoothService.getDevice() != null && !bluetoothService.getDevice().equals(device)) {
					break;
				}
				// BleConnection's connection callback reads this shared static field. When the
				// service has no current device, any ACL disconnect reaches this point.
				BleConnection.disconnectState =  BleConnection.STATE_DISCONNECTED;
				iBleHandler.onDisconn();
				break;
					
			case BluetoothDevice.ACTION_BOND_STATE_CHANGED://绑定状态改变
				device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// The bond state is read from the device object, not from an extra, and only these
				// three values lead to a notification.
				if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
					bluetoothService.notifyBounded();
				}else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
					bluetoothService.notifyBoundFailed();
				}else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
					bluetoothService.notifyBounding();
				}
				break;

		}
	}

	public void setBluetoothService(BluetoothService bluetoothService) {
		this.bluetoothService = bluetoothService;
	}
	
}
