/*
 * Adds no fields of its own. The caller-supplied SMP message type, vKey and clientId go unchanged
 * to BaseRequest, which builds the header and the two identifier fields.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 
 * 查询ICU状态的请求
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestICUQuery extends BaseRequest {

	/*
	 * 通过消息类型、VKEY、客户端标志构建实例
	 */
	public RequestICUQuery(EnumSmpMessageType smpMessageType,
			String vKey, String clientId) {
		super(smpMessageType,vKey, clientId);
	}

}
