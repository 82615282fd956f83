/*
 * Request whose content, at offset 50 with a declared length of 12 bytes, is the encoding of a
 * CarTypeTimeReq built from carType. The message type, vkey and smpId go unchanged to BaseRequest,
 * which fills the identifier fields before the content is built.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.CarTypeTimeReq;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

@ProtocolField(order = 0, precision = 2)
public class ReqAllBatteryPowerOff extends BaseRequest {

	// 关闭 BMS 电源的请求，12 字节内容
	@ProtocolField(offset = off_request + 40, length = 12)
	public byte[] content;

	public ReqAllBatteryPowerOff(EnumSmpMessageType messageMessageType,
								 String vkey, String smpId, int carType) {

		super(messageMessageType,vkey,smpId);

		CarTypeTimeReq status = new CarTypeTimeReq(carType);
		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
