/*
 * Request whose content, at offset 50 with a declared length of 12 bytes, is the encoding of a
 * BatteryParamReq built from the two car-type ints.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.BatteryParamReq;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

@ProtocolField(order = 0, precision = 2)
public class ReqAllBatteryPowerOn extends BaseRequest {

	// 开启 BMS 电源的请求，12 字节内容
	@ProtocolField(offset = off_request + 40, length = 12)
	public byte[] content;

	public ReqAllBatteryPowerOn(EnumSmpMessageType messageMessageType,
								String vkey, String smpId, int carType123, int carType) {

		super(messageMessageType,vkey,smpId);

		// The two ints reach BatteryParamReq in the order they were received, carType123 first and
		// carType second, so keep that order when editing the call.
		BatteryParamReq status = new BatteryParamReq(carType123,carType);
		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
