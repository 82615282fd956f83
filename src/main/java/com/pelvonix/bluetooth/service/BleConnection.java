/*
 * Drives one BLE GATT link for BluetoothService. connect2 opens it; the GATT callback then
 * discovers services, picks a notify and a write characteristic from either of two UUID sets,
 * enables notification, installs the dataChannel and reports onConned. Outgoing data is cut into
 * 20-byte packets in sendBuffer and written one at a time. Each confirmed write sends the next
 * packet, while a failed or unanswered write is resent by a main-looper timer. A disconnect
 * callback is checked against the system connection state before the gatt is closed, and destroy
 * can defer release until the link is down.
 */
package com.pelvonix.bluetooth.service;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelvonix.bluetooth.DataListener;
import com.pelvonix.bluetooth.handler.BluetoothCallback;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;
import com.pelvonix.bluetooth.util.LogWriter;
import com.pelvonix.bluetooth.util.PacketBuffer;
import com.pelvonix.bluetooth.util.PacketSplitter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

@TargetApi(21)
public class BleConnection extends BluetoothService {

    private final String tag2 = getClass().getSimpleName();
    private BluetoothGatt gatt;
    private final String mainServiceUuidStr = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private final String bleServiceUuidStr = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    BluetoothGattService mainService;
    BluetoothGattService secondService;
    BluetoothGattCharacteristic notifyCharacteristic;
    BluetoothGattCharacteristic writeCharacteristic;
    /**
     * In the primary set, notify lives on the main service and write on the second. Each lookup
     * falls back to its alternate UUID on its own, so a device may mix the two sets.
     */
    private UUID mainServiceUuid = UUID.fromString(mainServiceUuidStr);
    private UUID secondServiceUuid = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    /**
     * Both alternate service UUIDs come from one string, so in the alternate set a single service
     * supplies both characteristics. That string is also compared with the found main service to
     * decide whether notify descriptors are written.
     */
    private UUID mainServiceAltUuid = UUID.fromString(bleServiceUuidStr);
    private UUID secondServiceAltUuid = UUID.fromString(bleServiceUuidStr);
    private UUID notifyCharUuid = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    private UUID writeCharUuid = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    private UUID writeCharAltUuid = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private UUID notifyCharAltUuid = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Holds the packets of the current send, a cursor to the current packet and that packet's
     * retry count.
     */
    PacketBuffer sendBuffer = new PacketBuffer();
    private final int packetSize = 20;
    /**
     * Pause before the next packet or a retry. It sleeps whichever thread delivered the callback
     * or timer.
     */
    private final int writeDelayMs = 50;
    /**
     * How long a write may go without its callback before the timer resends it.
     */
    private final int resendDelayMs = 200;
    private final int discoverDelayMs = 1500;
    /**
     * Counts write callbacks and acts as the generation tag for resend timers. A timer fires a
     * retry only if no callback has raised the count since its write went out. closeGattAndReset
     * puts the count back to zero.
     */
    private int writeCount = 0;
    private final int maxRetry = 1;
    /**
     * Set by destroy and cleared by connect2. While it is set, the disconnect branches of the GATT
     * callback call release after onDisconn.
     */
    private boolean releaseOnDisconnect = false;
    /**
     * True until a connection succeeds and again after each disconnect. destroy releases at once
     * while it is true, since no disconnect callback would follow.
     */
    private boolean disconnected = true;
    /**
     * The static disconnectState is shared with BleBroadcastReceiver. connect2 sets it to -1, and
     * a confirmed disconnect, here or from the ACL broadcast, sets STATE_DISCONNECTED. A repeated
     * disconnect sets STATE_DISCONNECTING, which makes a late STATE_CONNECTED callback be ignored.
     */
    public static final int STATE_DISCONNECTING = 0;
    public static final int STATE_DISCONNECTED = 1;
    // STATE_DISCONNECTING while a disconnect is still in progress
    public static int disconnectState = -1;


    private List<BluetoothGattService> services;
    /**
     * Set when the link comes up. queryConnectionState reports disconnected while it is null.
     */
    private BluetoothDevice connectedDevice;
    private BluetoothManager bluetoothManager;
    /**
     * Android's GATT client runs one operation at a time, so descriptors wait here and are written
     * one per onDescriptorWrite.
     */
    private final LinkedList<BluetoothGattDescriptor> pendingDescriptors = new LinkedList<>();

    public BleConnection(Context context, BluetoothCallback handler) {
        super(context, handler);

    }

    private void writeNextDescriptor(BluetoothGatt gatt) {
        BluetoothGattDescriptor next = pendingDescriptors.poll();
        if (next != null) {
            gatt.writeDescriptor(next);
        }
    }

    private void findServices(BluetoothGatt gatt) {
        mainService = gatt.getService(mainServiceUuid);
        if (mainService == null) {
            mainService = gatt.getService(mainServiceAltUuid);
        }
        secondService = gatt.getService(secondServiceUuid);
        if (secondService == null) {
            secondService = gatt.getService(secondServiceAltUuid);
        }
    }

    /**
     * Creates the resend handler on first use, on the main looper, so timers and the retries they
     * start run on the main thread. The value set here is what onCharacteristicWrite compares with
     * sendBuffer.current(). For example, a write sent at writeCount 3 posts a message holding 3.
     * If its callback arrives within 200 ms the count becomes 4 and the message is ignored;
     * otherwise the count still reads 3 and the packet is resent.
     */
    private void writeCharacteristicData(BluetoothGattCharacteristic characteristic, byte[] data) {
        LogWriter.getInstance().writeLine("realWriteCharacteristic " + ByteArrayUtil.toHexString(data));
        if (resendHandler == null) {
            resendHandler = new ResendHandler(Looper.getMainLooper());
        }
        // The timer is armed before the write so that a fast callback raises writeCount past the
        // captured value. Arming it afterwards could capture the raised count and cause a needless
        // resend. Each write posts its own message with its count; an older message whose count is
        // stale does nothing when it fires.
        resendHandler.sendMessageDelayed(resendHandler.obtainMessage(1, writeCount, 0), resendDelayMs);
        characteristic.setValue(data);
        gatt.writeCharacteristic(characteristic);
    }

    private class ResendHandler extends Handler {

        public ResendHandler(Looper looper) {
            super(looper);
        }

        /**
         * Code 1 is the resend check posted by writeCharacteristicData. It takes the same monitor
         * as onCharacteristicWrite, so it cannot interleave with a callback, and a resend always
         * targets writeCharacteristic.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 检查是否需要重发
                    synchronized (BleConnection.this) {
                        if (writeCount == msg.arg1) {
                            retryWrite(writeCharacteristic);
                        }
                    }
                    break;
            }
        }
    }

    ;

    private ResendHandler resendHandler;

    /**
     * Runs for failed writes and for timed-out ones. Once PacketBuffer reports the retry limit
     * exceeded, the current packet is abandoned, the retry count restarts and the next packet goes
     * out. Otherwise the same packet is written again after writeDelayMs. The buffer is reset when
     * no packet is left to write.
     */
    private void retryWrite(BluetoothGattCharacteristic characteristic) {
        sendBuffer.incrementRetry();
        if (sendBuffer.isRetryExceeded()) {
            LogWriter.getInstance().writeLine("发送数据失败" + ByteArrayUtil.toHexString(characteristic.getValue()));
            sendBuffer.advance();
            sendBuffer.resetRetry();
            if (!sendBuffer.isFinished()) {
                byte[] current = sendBuffer.current();
                if (current != null) {
                    writeCharacteristicData(characteristic, current);
                    return;
                }
            }
        } else {
            try {
                Thread.sleep(writeDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogWriter.getInstance().writeLine("重传第" + sendBuffer.getRetryCount() + "次");
            byte[] current = sendBuffer.current();
            if (current != null) {
                writeCharacteristicData(characteristic, current);
                return;
            }
        }
        sendBuffer.reset();
    }

    /**
     * Closes the gatt without nulling the field and queries the system state only to log it.
     * Pending code-1 messages are removed because writeCount is back at zero, and a stale timer
     * from the old link could otherwise match it and resend.
     */
    private void closeGattAndReset() {
        if (gatt != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                gatt.close();
                queryConnectionState();
            }
        }
        sendBuffer.reset();
        writeCount = 0;
        if (resendHandler != null) {
            resendHandler.removeMessages(1);
        }
    }

    /**
     * Fetches the BluetoothManager lazily and asks the system for connectedDevice's GATT state,
     * which can differ from what a callback just reported.
     */
    private int queryConnectionState() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (connectedDevice == null) {
            return BluetoothGatt.STATE_DISCONNECTED;
        }
        int connectState = bluetoothManager.getConnectionState(connectedDevice, BluetoothGatt.GATT);
        LogWriter.getInstance().writeLine("connectstate state is " + connectState);
        return connectState;
    }

    /**
     * Both services must be non-null, as onServicesDiscovered checks first. Each characteristic
     * falls back to its alternate UUID on its own.
     */
    private void findCharacteristics() {
        notifyCharacteristic = mainService.getCharacteristic(notifyCharUuid);
        if (notifyCharacteristic == null) {
            notifyCharacteristic = mainService.getCharacteristic(notifyCharAltUuid);
        }
        writeCharacteristic = secondService.getCharacteristic(writeCharUuid);
        if (writeCharacteristic == null) {
            writeCharacteristic = secondService.getCharacteristic(writeCharAltUuid);
        }
    }

    /**
     * Matches by case-insensitive string against the list from the last successful discovery.
     * Returns null before any discovery, for an empty list, or when nothing matches.
     */
    public BluetoothGattService findServiceByUuid(String uuid) {
        BluetoothGattService bluetoothGattService = null;
        if (services != null) {
            if (services.isEmpty())
                return null;
            for (BluetoothGattService gattService : services) {
                if (gattService.getUuid().toString().equalsIgnoreCase(uuid)) {
                    bluetoothGattService = gattService;
                    break;
                }
            }
        }
        return bluetoothGattService;
    }

    /**
     * No bonding is started; the callback hears onBounded at once.
     */
    @Override
    public void bondDevice(BluetoothDevice device) {
        callback.onBounded();
    }

    /**
     * Stops scanning and asks for a GATT disconnect. The gatt object is kept so the disconnect
     * callback can still arrive, and closing happens in closeGattAndReset.
     */
    public void disconnectGatt() {
        Log.e(tag2, "disconnect");
        stopBleScan();
        if (gatt != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                gatt.disconnect();
            }
        }
    }

    @Override
    public void disconnect() {
        disconnectGatt();
    }

    @Override
    public void connect(BluetoothDevice device) {
        connect2(device);
    }

    /**
     * Clears the destroy flag and disconnect state, then closes any earlier gatt and empties the
     * send queue before opening a new link with autoConnect false. Below API 18 nothing is opened
     * and onConning is not reported.
     */
    public void connect2(BluetoothDevice device) {
        releaseOnDisconnect = false;
        disconnectState = -1;
        closeGattAndReset();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            gatt = device.connectGatt(context, false, gattCallback);
            if (callback != null) {
                callback.onConning();
            }
        }
    }

    /**
     * Closes the gatt, turns the Bluetooth adapter off and drops the context that connect2 and
     * queryConnectionState use.
     */
    @Override
    public void release() {
        Log.e(tag2, "destroy");
        stopBleScan();
        if (gatt != null) {
            gatt.close();
        }
        this.gatt = null;
        adapter.disable();
        this.context = null;
    }

    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            return gatt.readCharacteristic(characteristic);
        }
        return false;
    }

    /**
     * The characteristic must carry a descriptor with the given UUID. Returns false when notify is
     * not a property, and otherwise returns the result of the descriptor write.
     */
    public boolean setNotification(BluetoothGattCharacteristic characteristic, String descriptorUUID, boolean enable) {
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            gatt.setCharacteristicNotification(characteristic, enable);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(descriptorUUID));
            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        }
        return false;
    }

    public List<BluetoothGattService> getServices() {
        return services;
    }

    /**
     * Prefers an acknowledged write when both write properties are present, and returns false when
     * neither is.
     */
    public boolean writeCharacteristicWithType(BluetoothGattCharacteristic characteristic) {
        int writeType;
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        } else {
            return false;
        }
        characteristic.setWriteType(writeType);
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * Marks release as pending and asks for a disconnect. If no link was ever up, release runs
     * here, since no disconnect callback will come to run it.
     */
    @Override
    public void destroy() {
        Log.e(tag2, "exit " + disconnected);
        releaseOnDisconnect = true;
        disconnect();
        if (disconnected) {
            release();
        }
    }

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        private void initDataListener(BluetoothGatt gatt) {
            dataChannel = new DataListener() {
                @Override
                public void send(byte[] data) {
                    List<byte[]> packets = new PacketSplitter().split(data, packetSize);
                    synchronized (BleConnection.this) {
                        // Writing starts only when the buffer's packet count equals the number
                        // just added, meaning it held nothing else; a running send reaches the new
                        // packets through the write callbacks. For example, an empty buffer given
                        // 3 packets holds 3 and writes the first, while one still holding 2 ends
                        // with 5 and writes nothing here.
                        sendBuffer.addPackets(packets);
                        if (sendBuffer.getPackets().size() == packets.size()) {
                            byte[] current = sendBuffer.current();
                            if (current != null) {
                                writeCharacteristicData(writeCharacteristic, current);
                            } else {
                                sendBuffer.reset();
                            }
                        }
                    }
                }

                @Override
                public void onData(byte[] data) {
                    callback.onDataReceiver(data);
                }
            };
        }

        // Each notified value goes straight to dataChannel.onData, which calls the callback's
        // onDataReceiver.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            LogWriter.getInstance().writeLine("监听接收到数据 " + ByteArrayUtil.toHexString(characteristic.getValue()));
            dataChannel.onData(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
          synchronized (BleConnection.this) {
            // The count rises first so that this write's resend timer goes stale whatever the
            // outcome. A write counts as done only when the status is success and the
            // characteristic still holds the current packet; anything else goes to retryWrite.
            writeCount++;
            //相等的话就是发送成功的，取下一包内容发送
            boolean isNextSend = status == BluetoothGatt.GATT_SUCCESS && Arrays.equals(characteristic.getValue(), sendBuffer.current());
            if (isNextSend) {
                LogWriter.getInstance().writeLine("发送数据成功" + ByteArrayUtil.toHexString(characteristic.getValue()));
                // After a confirmed packet the thread pauses writeDelayMs before the next one.
                // When the last packet is done or none is left, the buffer is reset so the next
                // send starts fresh.
                sendBuffer.advance();
                try {
                    Thread.sleep(writeDelayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (!sendBuffer.isFinished()) {
                    byte[] current = sendBuffer.current();
                    if (current != null) {
                        writeCharacteristicData(characteristic, current);
                        return;
                    }
                }
                sendBuffer.reset();
            } else {
                retryWrite(characteristic);
            }
          }
        }

        // A success status is split by newState. Any other status is handled as a finished
        // disconnect without asking the system.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogWriter.getInstance().writeLine(
                    "连接状态改变 status is " + status + " newState is " + newState);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // 连接成功
                    if (disconnectState == STATE_DISCONNECTING) {
                        LogWriter.getInstance().writeLine("正在断开连接,不再执行连接成功处理");
                        return;
                    }
                    Log.e(tag2, "连接成功, 搜索服务");
                    connectedDevice = gatt.getDevice();
                    LogWriter.getInstance().writeLine("连接成功 " + connectedDevice.getName() + " | " + connectedDevice.getAddress());
                    disconnected = false;
                    gatt.discoverServices();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    LogWriter.getInstance().writeLine("接收到连接断开回调");
                    // The system state, not this callback, decides what happens. Only a confirmed
                    // disconnect closes the gatt, reports onDisconn and, if destroy is pending,
                    // releases. A link still up is disconnected again with STATE_DISCONNECTING
                    // set, and any other state turns the adapter off.
                    int connstate = queryConnectionState();
                    LogWriter.getInstance().writeLine("当前连接状态" + connstate);
                    if (connstate == BluetoothGatt.STATE_DISCONNECTED) {
                        disconnectState = STATE_DISCONNECTED;
                        LogWriter.getInstance().writeLine("已断开连接");
                        closeGattAndReset();
                        disconnected = true;
                        callback.onDisconn();
                        if (releaseOnDisconnect) {
                            release();
                        }
                    } else {
                        LogWriter.getInstance().writeLine("当前不是已断开状态");
                        if (connstate == BluetoothGatt.STATE_CONNECTED) {
                            LogWriter.getInstance().writeLine("继续断开连接");
                            disconnectState = STATE_DISCONNECTING;
                            disconnectGatt();
                        } else if (adapter != null) {
                            LogWriter.getInstance().writeLine("直接关闭蓝牙");
                            // 确认下无连接时可关闭
                            adapter.disable();
                        }
                    }
                }
            }else{
                closeGattAndReset();
                disconnected = true;
                callback.onDisconn();
                if (releaseOnDisconnect) {
                    release();
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The chain continues whatever the status, so one failed descriptor write does not
            // stop the rest.
            writeNextDescriptor(gatt);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(tag2, "发现服务完毕");
                LogWriter.getInstance().writeLine("发现服务完毕");
                // A missing service or characteristic ends in disconnectGatt instead of onConned.
                services = gatt.getServices();
                findServices(gatt);
                if (mainService != null && secondService != null) {
                    LogWriter.getInstance().writeLine("已发现读取数据服务");
                    LogWriter.getInstance().writeLine("已发现写入数据服务");
                    // 获取读写特征值
                    findCharacteristics();
                    if (notifyCharacteristic != null && writeCharacteristic != null) {
                        LogWriter.getInstance().writeLine("已发现读取数据特征值");
                        LogWriter.getInstance().writeLine("已发现写入数据特征值");

                        initDataListener(gatt);
                        // Descriptor writes start only if notification was enabled locally, but
                        // onConned follows either way.
                        if (gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
                            // Only for the alternate service are the notify descriptors written.
                            // Every descriptor on the characteristic gets the enable value, and
                            // each write goes out once the previous one has completed.
                            if (bleServiceUuidStr.equals(mainService.getUuid().toString())) {
                                List<BluetoothGattDescriptor> descriptors = notifyCharacteristic.getDescriptors();
                                if (descriptors != null && descriptors.size() > 0) {
                                    pendingDescriptors.clear();
                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        pendingDescriptors.add(descriptor);
                                    }
                                    writeNextDescriptor(gatt);
                                }
                            }
                        }

                        try {
                            // Blocks the thread delivering this callback for discoverDelayMs
                            // before onConned is reported.
                            Thread.sleep(discoverDelayMs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (callback != null) {
                            callback.onConned();
                        }
                    } else {
                        disconnectGatt();
                        LogWriter.getInstance().writeLine("获取读写特征值失败");
                    }
                } else {
                    disconnectGatt();
                    LogWriter.getInstance().writeLine("获取读写服务失败");
                }
            } else {
                if (connectedDevice != null) {
                    LogWriter.getInstance().writeLine("搜索" + connectedDevice.getName() + ":" + connectedDevice.getAddress() + "服务失败");
                }
                disconnectGatt();
            }
        }
    };
}
