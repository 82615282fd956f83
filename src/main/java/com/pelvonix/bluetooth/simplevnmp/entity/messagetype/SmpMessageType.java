/*
 * Wraps an EnumSmpMessageType constant behind the MessageType accessors. BaseRequest builds one
 * from the message type passed to its constructor and stores it as the request's message type.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

public class SmpMessageType implements MessageType {
	private EnumSmpMessageType messageType;

	public SmpMessageType(EnumSmpMessageType messageType) {
		this.messageType = messageType;
	}
	
	@Override
	public String getName(){
		// Underscores in the enum's text become hyphens, so a constant whose text is VCAN_REQ
		// yields VCAN-REQ.
		return this.messageType.toString().replace('_', '-');
	}

	@Override
	public String getChineseName() {
		return this.messageType.toChiness();
	}

	@Override
	public String getHexString() {
		return ByteArrayUtil.toHexString(this.getValue());
	}

	@Override
	public Short getShortValue() {
		return (short) (this.messageType.getValue() & 0x00ff);
	}

	@Override
	public byte getValue() {
		return this.messageType.getValue();
	}

	@Override
	public Enum getEnum() {
		return this.messageType;
	}
}
