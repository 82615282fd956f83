/*
 * Request with only the BaseRequest header and identifiers. Its message type is fixed to
 * VSTATUS_REQ, so callers give just the vkey and client id.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 处理EnumSmpMessageType.VSTATUS_REQ的请求类
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestVStatus extends BaseRequest {

	
	public RequestVStatus(String vKey, String clientId) {
		super(EnumSmpMessageType.VSTATUS_REQ, vKey, clientId);
	}
}
