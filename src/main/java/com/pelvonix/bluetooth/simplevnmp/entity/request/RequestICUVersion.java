/*
 * Carries nothing beyond BaseRequest. The chosen SMP message type, vKey and clientId are handed
 * straight to the base constructor to fill the header, vkey and smpId.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 
 * 查询ICU版本的请求
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestICUVersion extends BaseRequest {

	/*
	 * 通过消息类型、VKEY、客户端标志构建实例
	 */
	public RequestICUVersion(EnumSmpMessageType smpMessageType,
			String vKey, String clientId) {
		super(smpMessageType,vKey, clientId);
	}

}
