/*
 * Node identifiers carried as one byte in message headers; valueOf maps a byte to its node and
 * toChiness maps a node to a Chinese label, both falling back for unlisted bytes.
 */
package com.pelvonix.bluetooth.simplevnmp.entity;

/**
 * 报文中,节点的唯一标识
 */
public enum MessageNode{
	/**车联网管理平台*/
	vnmp((byte)0x01),
	/**租车运营平台*/
	vrbp((byte)0x02),
	/**车联网消息网关*/
	gateway((byte)0x03),
	/**车联网消息接口*/
	sdk((byte)0x04),
	/**车载信息云单元，统一定义为icu*/
	icu((byte)0x11),
	/**智能手机*/
	smp((byte)0x21),
	/**未知节点类型*/
	unknown((byte)-1);

	MessageNode(byte value){this.value=value;}

	/**
	 * Overloads the enum's String valueOf; unknown's own -1 also reaches default and maps back to
	 * unknown.
	 */
	public static MessageNode valueOf(byte value){
		switch(value){
			case 0x01: return vnmp;
			case 0x02: return vrbp;
			case 0x03: return gateway;
			case 0x04: return sdk;
			case 0x11: return icu;
			case 0x21: return smp;
			default:
				return unknown;
		}
	}
	private byte value;
	public byte getValue(){ return this.value;}
	
	/**
	 * 转为中文描述
	 */
	public String toChiness(){
		switch(this.value){
			case 0x01: return "车联网管理平台"; 
			case 0x02: return "租车运营平台";
			case 0x03: return "车联网消息网关";
			case 0x04: return "车联网消息接口";
			case 0x11: return "车载信息云单元";
			case 0x21: return "智能手机";
			default:
				return "未知";
		}
	}
}
