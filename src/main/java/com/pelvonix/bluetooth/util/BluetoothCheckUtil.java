/*
 * Answers Bluetooth and location capability questions through Android system services, and opens
 * the system location settings screen. checkBLE and checkClassicBluetooth report whether an
 * adapter can be obtained, not whether Bluetooth is switched on. isGpsEnable accepts either the
 * GPS or the network provider being enabled.
 */
package com.pelvonix.bluetooth.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 蓝牙盒子检测工具类
 */
public class BluetoothCheckUtil {

    public boolean checkBLE(Context ctx) {

        // BLE and BluetoothManager need API 18 (JELLY_BEAN_MR2), so older releases report false
        // before any service lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        } else {
            // Returns false at the first missing piece, checked in this order: the BLE system
            // feature, the Bluetooth service, then the adapter.
            if (!ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                return false;
            }

            BluetoothAdapter mBluetoothAdapter;

            // Initializes a Bluetooth adapter.
            // For API level 18 and above, get a reference to
            // BluetoothAdapter through
            // BluetoothManager.
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
            mBluetoothAdapter = bluetoothManager.getAdapter();

            // Checks if Bluetooth is supported on the device.
            if (mBluetoothAdapter == null) {
                return false;
            }
        }
        return true;
    }

    public boolean checkClassicBluetooth(Context ctx) {
        BluetoothAdapter mBluetoothAdapter;
        // Uses the default adapter with no version or feature check; ctx is not read.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }

        return true;
    }

    /*
     * 跳转到GPS设置页
     */
    public void goGpsSettingActivity(Context ctx) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ctx.startActivity(intent);
    }

    /*
     *打开定位服务判断
     */
    public boolean isGpsEnable(Context ctx) {
        LocationManager locationManager = ((LocationManager) ctx
                .getSystemService(Context.LOCATION_SERVICE));
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, so network-based location alone reports true.
        if (gps || network) {
            return true;
        }
        return false;
    }


}
