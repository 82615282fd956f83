/*
 * Request whose content, after the BaseRequest identifiers, is the encoding of a new Command35Req.
 * It sits at offset 50 with a declared length of 4 bytes.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.command.Command35Req;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/*
 * 0x23 请求
 */
@ProtocolField(order = 0, precision = 2)
public class Req0X23 extends BaseRequest {

	// 4 字节内容
	@ProtocolField(offset = off_request  + 40, length = 4)
	public byte[] content;

	public Req0X23(EnumSmpMessageType messageMessageType,
			String vkey, String smpId) {


		super(messageMessageType,vkey,smpId);
		Command35Req status = new Command35Req();

		// The content is encoded once, at construction. A later setContent replaces the array
		// without checking it against the declared 4 bytes.
		content = status.encode();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}


}
