/*
 * Base for protocol helpers. It holds the smpId and vkey that requests are built with, the frame
 * codec that subclasses parse incoming bytes through, and the data handle that decoded results are
 * passed to.
 */
package com.pelvonix.bluetooth.business;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotatedByteCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.request.BaseRequest;
import com.pelvonix.bluetooth.simplevnmp.entity.request.Request;
import com.pelvonix.bluetooth.simplevnmp.frame.EscapedFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.handle.IBluetoothDataHandle;
import com.pelvonix.bluetooth.simplevnmp.packet.SmpPacketCodec;

public class BaseBusiness {

	private String smpId = BaseRequest.DEFAULT_SMPID;
	private String vkey = BaseRequest.DEFAULT_VKEY;
	IBluetoothDataHandle iBluetoothDataHandle;

	EscapedFrameCodec wrapperBSC = new EscapedFrameCodec();
	public BaseBusiness() {

	}

	public BaseBusiness(String smpId, String vkey) {
		this.smpId = smpId;
		this.vkey = vkey;
	}

	/**
	 * Works in two stages: AnnotatedByteCodec serializes the request's fields, then
	 * SmpPacketCodec.pack wraps those bytes, and the packed array is returned.
	 */
	public byte[] getDataFromRequest(Request request) {
		byte[] data = new AnnotatedByteCodec<Request>().serialize(request);
		return SmpPacketCodec.pack(data);
	}

	public String getSmpId() {
		return smpId;
	}

	public String getVkey() {
		return vkey;
	}

	/**
	 * Puts both values back to the defaults that the no-argument constructor leaves in place.
	 */
	public void initVkeyAndSmpId() {
		vkey =  BaseRequest.DEFAULT_VKEY;
		smpId = BaseRequest.DEFAULT_SMPID;
	}

	public void setBluetoothDataHandle(IBluetoothDataHandle iBluetoothDataHandle) {
		this.iBluetoothDataHandle = iBluetoothDataHandle;
	}

	public void setSmpId(String smpId) {
		this.smpId = smpId;
	}

	public void setVkey(String vkey) {
		this.vkey = vkey;
	}
}
