/*
 * Request with only the BaseRequest header and identifiers. Its message type is fixed to VCAN_REQ,
 * so callers pass just the vkey and client id.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 处理EnumSmpMessageType.VCAN_REQ的请求类
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestCan extends BaseRequest {

	
	public RequestCan(String vKey, String clientId) {
		super(EnumSmpMessageType.VCAN_REQ, vKey, clientId);
	}
}
