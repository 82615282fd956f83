/*
 * Request that adds one command byte at offset 50. The byte is read through the annotated
 * getCommand method rather than a field.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;

/**
 * 车辆控制的请求类
 *
 */
@ProtocolField(order = 0, precision = 2)
public class RequestVControl extends BaseRequest {
	// 控制指令
	public ControlCmd command;

	/*
	 * 通过消息类型、VKEY、客户端标志构建实例
	 */
	public RequestVControl(EnumSmpMessageType smpMessageType,
			String vKey, String clientId) {
		super(smpMessageType,vKey, clientId);
	}

	/*
	 * 控制指令
	 */
	@ProtocolField(offset = off_request + 40, length = 1)
	public byte getCommand() {
		// The constructor does not set command, so it must be assigned before getCommand is
		// called, or command.getValue() throws NullPointerException.
		return command.getValue();
	}
}
