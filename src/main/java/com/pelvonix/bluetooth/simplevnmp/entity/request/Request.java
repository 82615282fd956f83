/*
 * Base for request messages. off_request puts the request fields at offset 10, so BaseRequest
 * places smpId at 10 and vkey at 30.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.entity.ProtocolMessage;

/*
 * 协议中请求部分的基类
 */
public class Request extends ProtocolMessage {

	/*
	 * 请求部分的偏移量
	 */
	protected final static int off_request = 10;
	
	public Request(){}
	
	public Request(byte[] protocol) {
		super(protocol);
	}
}
