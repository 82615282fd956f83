/*
 * Wraps one EnumIcuMessageType constant behind the MessageType accessors: a hyphenated name, the
 * description text, the raw type byte, its unsigned value and its hex text. Unlike the SDK and SMP
 * wrappers, it is Serializable.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.io.Serializable;

public class IcuMessageType implements MessageType, Serializable{

	private static final long serialVersionUID = 1L;
	private EnumIcuMessageType messageType;

	public IcuMessageType(EnumIcuMessageType messageType) {
		this.messageType = messageType;
	}

	@Override
	public String getName() {
		return messageType.toString().replace('_', '-');
	}

	@Override
	public String getChineseName() {
		return messageType.toChiness();
	}

	@Override
	public String getHexString() {
		return ByteArrayUtil.toHexString(getValue());
	}

	@Override
	public Short getShortValue() {
		// Masking with 0x00ff reads the byte as unsigned, so a type byte of 0xFF gives 255 instead
		// of -1.
		return (short) (messageType.getValue() & 0x00ff);
	}

	@Override
	public byte getValue() {
		return messageType.getValue();
	}

	@Override
	public Enum getEnum() {
		return messageType;
	}
}
