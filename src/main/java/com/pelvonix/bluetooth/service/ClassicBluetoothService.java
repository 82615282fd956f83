/*
 * Connects to a classic device over an RFCOMM socket and moves bytes both ways. connect works on a
 * new thread: it closes any earlier socket, opens a socket to the fixed service UUID, installs the
 * data channel and reports onConned, or reports onDisconn on failure. setupSocketStreams writes
 * outgoing data to the socket and starts a reader thread that passes each received chunk to
 * callback.onDataReceiver. socket and dataChannel are shared by these threads; disconnectIfCurrent
 * lets a reader tear down only the socket it belongs to.
 */
package com.pelvonix.bluetooth.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.pelvonix.bluetooth.DataListener;
import com.pelvonix.bluetooth.handler.BluetoothCallback;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class ClassicBluetoothService extends BluetoothService{
	private BluetoothSocket socket;
	/**
	 * The fixed UUID passed to createRfcommSocketToServiceRecord in connect.
	 */
	private UUID serviceUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	/**
	 * Size of the read buffer, so one onData call carries at most this many bytes.
	 */
	private int bufferSize = 1024;
	public ClassicBluetoothService(Context context, BluetoothCallback callback) {
		super(context, callback);
	}

    /**
     * The socket is passed in and captured, so the writer and reader keep using this socket even
     * after the field is replaced.
     */
    private void setupSocketStreams(final BluetoothSocket socket){
        dataChannel = new DataListener() {
            @Override
            public void send(byte[] data) {
            	OutputStream out = null;
            	try {
            		// A write error is only logged and the stream closed; no disconnect is
            		// reported from here.
            		out = socket.getOutputStream();
            		if(out != null){
            			out.write(data);
            			out.flush();
            		}
				} catch (IOException e) {
					e.printStackTrace();
					if (out != null) {
						try {
							out.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
            }
            
            @Override
            public void onData(byte[] data) {
            	ByteArrayUtil.toHexString(data);
            	callback.onDataReceiver(data);
            }
        };
        // One reader thread per connection, ending at end of stream or on a read error.
        new Thread(new Runnable() {
			
			@Override
			public void run() {
				InputStream in = null;
				try {
					in = socket.getInputStream();
					if (in != null) {
						byte[] buffer = new byte[bufferSize];
						int readCount = 0;
						// Each chunk holds at most bufferSize (1024) bytes and is copied to
						// exactly readCount bytes. End of stream (-1) ends the loop and
						// disconnects.
						while((readCount=in.read(buffer)) != -1){
							byte[] data = new byte[readCount];
							System.arraycopy(buffer, 0, data, 0, readCount);
							DataListener channel = dataChannel;
							if (channel != null) {
								channel.onData(data);
							}
						}
						disconnectIfCurrent(socket);
					}
				} catch (IOException e) {
					Log.e("test", "发生IO错误");
					// A read error on the socket still in use clears socket and dataChannel
					// and tells the callback.
					disconnectIfCurrent(socket);
					e.printStackTrace();
					if(in != null){
						try {
							in.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		}).start();
    }
    
	@Override
	public void bondDevice(BluetoothDevice device) {
		// Below API 19 no bond is requested, so no bond events follow from this call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			device.createBond();
		}
	}

	@Override
	public void disconnect() {
		// Closes and clears without telling the callback; a call with no socket just clears the
		// fields.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		socket = null;
        dataChannel = null;
	}

	private void disconnectIfCurrent(BluetoothSocket closed) {
		// Example: connected to A, then connect(B). A is closed and A's reader fails, but socket
		// is no longer A, so no onDisconn arrives for A while B connects.
		if (closed == socket) {
			disconnect();
			callback.onDisconn();
		}
	}

	@Override
	public void connect(final BluetoothDevice device) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Any earlier socket is closed before the field is replaced.
					ClassicBluetoothService.this.disconnect();
					// The field is set before the blocking connect, so disconnect from another
					// thread can close a socket that is still connecting.
					ClassicBluetoothService.this.socket = device.createRfcommSocketToServiceRecord(serviceUuid);
					socket.connect();
					setupSocketStreams(socket);
					callback.onConned();
				} catch (IOException e) {
					e.printStackTrace();
					// On failure the fields are cleared and onDisconn moves the client to DISCONN.
					ClassicBluetoothService.this.disconnect();
					callback.onDisconn();
				}
				
			}
		}).start();
	}

	@Override
	public void release() {
		// Turns off the device's Bluetooth adapter itself, not just this connection, and drops the
		// context.
		adapter.disable();
		context = null;
	}

	@Override
	public void destroy() {
		// The socket is closed before the adapter is disabled.
		disconnect();
		release();
	}
}
