/*
 * Builds door unlock and lock requests and decodes the device's replies. Both builders copy the
 * current vkey and smpId into a VCONTROL_REQ, set the command and pass the request through
 * getDataFromRequest. parseData hands raw bytes to the inherited frame codec and unpacks each
 * frame the codec calls back with. It then reads the message type through a ProtocolMessage and
 * routes the bytes to a matching analysis method, which fills a response object and passes it to
 * the data handle when one is set.
 */
package com.pelvonix.bluetooth.business;

import com.pelvonix.bluetooth.simplevnmp.codec.AnnotatedByteCodec;
import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.request.RequestVControl;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUCheck;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUQuery;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUVersion;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseVControl;
import com.pelvonix.bluetooth.simplevnmp.frame.FrameCallback;
import com.pelvonix.bluetooth.simplevnmp.packet.SmpPacketCodec;

public class SmpBusiness extends BaseBusiness{



	public SmpBusiness() {
		super();
	}

	public SmpBusiness(String smpId,String vkey) {
		super(smpId,vkey);
	}

	public byte[] getOpenDoorRequestData() {
		RequestVControl requestVControl = new RequestVControl(
				EnumSmpMessageType.VCONTROL_REQ, getVkey(), getSmpId());
		requestVControl.command = ControlCmd.unlockDoor;
		return getDataFromRequest(requestVControl);
	}

	public byte[] getCloseDoorRequestData() {
		RequestVControl requestVControl = new RequestVControl(
				EnumSmpMessageType.VCONTROL_REQ, getVkey(), getSmpId());
		requestVControl.command = ControlCmd.lockDoor;
		return getDataFromRequest(requestVControl);
	}

	/**
	 * Any exception thrown out of parse is caught and printed, so malformed input yields no result
	 * and no error for the caller. Message types other than the four handled here are dropped.
	 */
	public void parseData(byte[] data) {
		try {
			wrapperBSC.parse(data, new FrameCallback<byte[]>() {

				@Override
				public void exec(byte[] data) {
					byte[] bytes = SmpPacketCodec.unpack(data);
					ProtocolMessage pm = new ProtocolMessage(bytes);
					EnumSmpMessageType enumSmpMessageType = (EnumSmpMessageType) pm.msgType.getEnum();
					switch (enumSmpMessageType) {
					case VCONTROL_RSP:
						analysisVControlResponse(bytes);
						break;
					case ICU_VERSION_RSP:
						analysisICUVersionResponse(bytes);
						break;
					case ICU_INFO_RSP:
						analysisICUInfoResponse(bytes);
						break;
					case ICU_CHECK_RSP:
						analysisICUCheckResponse(bytes);
						break;
					default:
						break;

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void analysisVControlResponse(byte[] bytes) {
		ResponseVControl responseVControl = new ResponseVControl();
		// The codec gets the whole unpacked array, the same bytes ProtocolMessage read the type
		// from, not a payload slice.
		new AnnotatedByteCodec<ResponseVControl>().fill(responseVControl,
				bytes);
		// The control type echoed in the reply picks the callback by matching the command values
		// the two builders set. A reply with any other type is dropped, and so is every reply
		// while no handle is set.
		if(iBluetoothDataHandle!=null){
			if(responseVControl.getControlType() == ControlCmd.unlockDoor.getValue()) {
				iBluetoothDataHandle.openDoorResult(responseVControl.getResult());
			}else if (responseVControl.getControlType() == ControlCmd.lockDoor.getValue()) {
				iBluetoothDataHandle.closeDoorResult(responseVControl.getResult());
			}
		}
	}

	private void analysisICUCheckResponse(byte[] bytes) {
		ResponseICUCheck responseICUCheck = new ResponseICUCheck();
		new AnnotatedByteCodec<ResponseICUCheck>().fill(responseICUCheck,
				bytes);
		if(iBluetoothDataHandle != null) {
			iBluetoothDataHandle.icuCheckResult(responseICUCheck);
		}
	}

	private void analysisICUVersionResponse(byte[] bytes) {
		ResponseICUVersion responseICUVersion = new ResponseICUVersion();
		new AnnotatedByteCodec<ResponseICUVersion>().fill(responseICUVersion,
				bytes);
		if(iBluetoothDataHandle != null) {
			iBluetoothDataHandle.queryICUVersion(responseICUVersion);
		}
	}

	private void analysisICUInfoResponse(byte[] bytes) {
		ResponseICUQuery responseICUQuery = new ResponseICUQuery();
		new AnnotatedByteCodec<ResponseICUQuery>().fill(responseICUQuery,
				bytes);
		if(iBluetoothDataHandle != null) {
			iBluetoothDataHandle.queryICUInfo(responseICUQuery);
		}
	}

}
