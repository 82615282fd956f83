package com.pelvonix.bluetooth.simplevnmp.entity.messagetype;

/**
 * Shared view of one message type as a name, a description, an enum and one byte in several forms.
 */
public interface MessageType {
	
	/*
	 * 消息类型编号
	 */
	public String getName();
	
	/*
	 * 消息类型中文描述
	 * */
	public String getChineseName();
	
	/*
	 * 消息类型值的16进制字符串
	 */
	public String getHexString();
	
	/*
	 * 消息类型的短整型值
	 */
	public Short getShortValue();
	
	/*
	 * 消息类型的 值
	 */
	public byte getValue();
	
	/*
	 * 消息类型的 枚举
	 */
	public Enum getEnum();

}
