/*
 * Request whose content, at offset 50 with a declared length of 12 bytes, is the encoding of a
 * CarTypeValueReq built from groupId and carType.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.CarTypeValueReq;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

@ProtocolField(order = 0, precision = 2)
public class ReqGetServantBmsId extends BaseRequest {

	// 查询从 BMS ID 的请求，12 字节内容
	@ProtocolField(offset = off_request + 40, length = 12)
	public byte[] content;

	public ReqGetServantBmsId(EnumSmpMessageType messageMessageType,
							  String vkey, String smpId, int groupId, int carType) {
		super(messageMessageType,vkey,smpId);

		// groupId is passed before carType, in the order the constructor receives them, and the
		// encoded result becomes the content.
		CarTypeValueReq status = new CarTypeValueReq(groupId,carType);

		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}
}
