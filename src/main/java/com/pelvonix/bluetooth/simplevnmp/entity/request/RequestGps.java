/*
 * Request with only the BaseRequest header and identifiers. Its message type is fixed to VGPS_REQ,
 * so callers supply only the vkey and client id.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 处理EnumSmpMessageType.VGPS_REQ的请求类
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestGps extends BaseRequest {

	
	public RequestGps(String vKey, String clientId) {
		super(EnumSmpMessageType.VGPS_REQ, vKey, clientId);
	}
}
