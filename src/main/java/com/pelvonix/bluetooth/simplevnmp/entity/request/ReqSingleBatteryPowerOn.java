package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.CarTypeHexReq;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

@ProtocolField(order = 0, precision = 2)
public class ReqSingleBatteryPowerOn extends BaseRequest {

	// 开启单个 BMS 电源的请求，12 字节内容
	@ProtocolField(offset = off_request + 40, length = 12)
	public byte[] content;

	/**
	 * content starts at byte 50. It holds the CarTypeHexReq encoding of carType, hexId and
	 * flag, in that order, declared as 12 bytes.
	 */
	public ReqSingleBatteryPowerOn(EnumSmpMessageType messageMessageType,
								   String vkey, String smpId, int carType, String hexId, byte flag) {

		super(messageMessageType,vkey,smpId);

		CarTypeHexReq status = new CarTypeHexReq(carType,hexId,flag);

		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
