/*
 * Request whose content, at offset 50 with a declared length of 12 bytes, is the encoding of a
 * CarTypeStatusReq built from carType.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.CarTypeStatusReq;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

@ProtocolField(order = 0, precision = 2)
public class ReqGetBmsVersion extends BaseRequest {

	// 查询 BMS 版本的请求，12 字节内容
	@ProtocolField(offset = off_request + 40, length = 12)
	public byte[] content;

	public ReqGetBmsVersion(EnumSmpMessageType messageMessageType,
			String vkey, String smpId, int carType) {


		// BaseRequest fills the message type, nodes, sequence, smpId and vkey, so only content is
		// set here.
		super(messageMessageType,vkey,smpId);

		CarTypeStatusReq status = new CarTypeStatusReq(carType);

		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
