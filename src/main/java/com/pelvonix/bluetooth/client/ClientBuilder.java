/*
 * Collects a scan type, a connection type and a device name, then build applies them to the shared
 * BluetoothClient. The first build installs a service that matches the connection type and points
 * the broadcast receiver at it. A later build with a different type stops the current scan or
 * connection, resets the state to OPEN and installs a new service. A later build with the same
 * type but a new name clears the chosen device so the next start looks for the new name. Without a
 * context, build returns null.
 */
package com.pelvonix.bluetooth.client;

import android.content.Context;

import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;
import com.pelvonix.bluetooth.service.BleConnection;
import com.pelvonix.bluetooth.service.ClassicBluetoothService;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.setting.BluetoothSetting.ConnType;
import com.pelvonix.bluetooth.setting.BluetoothSetting.ScanType;

public class ClientBuilder {
    private final String tag = "ClientBuilder";
    ScanType scanType;
    ConnType connType;
    Context context;
    String name;

    public ClientBuilder(Context context){
        this.context = context;
    }

    /**
     * 根据connType应用蓝牙类型，创建不同的蓝牙连接对象
     */
    private void applyConnType(Context context, BluetoothClient client, ConnType connType){
        switch (connType) {
            case CLASSIC:
                // Each service gets the client's shared callback, and the builder's name, even a
                // null one, is copied into the setting.
                client.setService(new ClassicBluetoothService(context, client.getCallback()));
                client.getBluetoothSetting().setConnType(ConnType.CLASSIC);
                client.getBluetoothSetting().setName(name);
                break;
            case BLE:
                client.setService(new BleConnection(context, client.getCallback()));
                client.getBluetoothSetting().setConnType(ConnType.BLE);
                client.getBluetoothSetting().setName(name);
                break;

            default:
                break;
        }
    }

    /**
     * 通过设置的参数创建BluetoothClient对象
     * @return 一个有效的BluetoothClient对象，或者当Context不存在时返回null
     */
    public BluetoothClient build(){
    	if(context != null){
    	    BluetoothClient client = BluetoothClient.getInstance(context);
            BluetoothSetting setting = client.getBluetoothSetting();
    	    // Applied only when given, so a scan type from an earlier build stays in effect.
    	    if(this.scanType!=null){
    	        setting.setScanType(scanType);
            }
    	    //没有设置蓝牙连接对象
    		if(client.getService() == null){
    			applyConnType(context, client, connType);
            }else{//已有蓝牙连接对象
                // A null connType counts as no change and falls to the name branch.
                if(null != connType && !connType.equals(setting.getConnType())) {//设置的蓝牙连接类型与当前类型不符
                    switch (client.getState()) {//按当前连接状态断开连接
                        case SCANING:
                            client.cancelScan();
                            break;
                        case CONNED:
                            client.getService().disconnect();
                            break;
                        default:
                            break;
                    }
                    // Resetting to OPEN lets the next opened() pass its scanning and connecting
                    // guard with the new service.
                    client.setState(BLUETOOTH_STATE.OPEN);
                    client.setService(null);
                    applyConnType(context, client, connType);
                }else{//与现有类型相符
                    // A null name keeps the current name, device and state.
                    if(name != null) {
                        if (name.equals(setting.getName())) {//与现有名字相符
                            return client;
                        } else {
                            setting.setName(name);
                            // Clearing the device and resetting the state makes the next start
                            // search for the new name, not reuse the old device.
                            client.setDevice(null);
                            client.setState(BLUETOOTH_STATE.OPEN);
                        }
                    }
                    // The service is unchanged here, so the receiver keeps its current service.
                    return client;
                }
            }
            // Reached only after applyConnType installed a new service, so the broadcast receiver
            // now reports against it.
            client.getReceiver().setBluetoothService(client.getService());
            return client;
    	}else{
    		return null;
    	}
    }

    /**
     * 设置要连接的蓝牙名字
     */
    public ClientBuilder setName(String name){
        this.name = name;
        return this;
    }

    /**
     * 设置扫描所用的蓝牙类型
     */
    public ClientBuilder setScanType(ScanType type){
        this.scanType = type;
        return this;
    }

    /**
     * 设置连接所用的蓝牙类型
     */
    public ClientBuilder setType(ConnType type){
        this.connType = type;
        return this;
    }
}
