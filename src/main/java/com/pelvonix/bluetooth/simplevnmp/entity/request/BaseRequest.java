/*
 * Builds the common part of a request sent from the smp node to the icu node. The constructor sets
 * the message type and both nodes, has the parent generate a sequence, and then fills two 20-byte
 * fields. smpId starts at offset 10 and vkey at offset 30, so subclass content starts at offset
 * 50.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.request;

import android.text.TextUtils;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.MessageNode;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.EnumSmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.entity.messagetype.SmpMessageType;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import java.util.Arrays;

@ProtocolField(order = 0, precision = 2 )
public class BaseRequest extends Request {

	public static final  String DEFAULT_VKEY =  "00000000000000000000";

	public static final String DEFAULT_SMPID =  null;

	// 客户端标识，20 字节：前 4 字节为秒级时间戳，第 12 字节起为客户端 ID
	@ProtocolField(offset = off_request + 0, length = 20)
	public byte[] smpId;

	// vkey，20 字节，不足以 0x00 补充
	@ProtocolField(offset = off_request  + 20, length = 20)
	public byte[] vkey;

	/*
	 * 通过消息类型、vkey、客户端标识构建空的实例
	 */
	public BaseRequest(EnumSmpMessageType messageMessageType,
			String vkey, String smpId) {
		super();
		msgType = new SmpMessageType(messageMessageType);
		dest = MessageNode.icu;
		src = MessageNode.smp;

		// 生成序列码
		super.generateSequence();

		setSmpIdTime(vkey, smpId);
	}

	/**
	 * Always allocates a fresh 20-byte vkey. The converted vkey bytes are copied from index 0 and
	 * must not exceed 20, or System.arraycopy throws. A null or empty vkey leaves all twenty bytes
	 * zero.
	 */
	private void setSmpIdTime(String vkey, String smpId) {
		// 设置vkey
		this.vkey = new byte[20];
		if (!TextUtils.isEmpty(vkey)) {
			byte[] vkeyByte = ByteArrayUtil.toBytes(vkey);
			System.arraycopy(vkeyByte,0,this.vkey,0,vkeyByte.length);
		} else{
			Arrays.fill(this.vkey, (byte)0);
		}

		if (!TextUtils.isEmpty(smpId)) {
			// 设置客户端标识
			long cId = Long.parseLong(smpId, 10);
			byte[] smpByte = ByteArrayUtil.toBytes(cId);

			this.smpId = new byte[20];
			System.arraycopy(smpByte,0,this.smpId,12,smpByte.length);
		}else{
			this.smpId = new byte[20];
		}
		// Seconds are cast to int, and only the first 4 converted bytes fill indices 0 to 3, so
		// the timestamp is written even when smpId is empty.
		int time = (int)(System.currentTimeMillis()/1000);

		byte[] timeByte = ByteArrayUtil.toBytes(time);
		System.arraycopy(timeByte,0,this.smpId,0,4);

	}

	public byte[] getSmpId() {
		return smpId;
	}

	public byte[] getVkey() {
		return vkey;
	}

	public void setSmpId(byte[] smpId) {
		this.smpId = smpId;
	}

	public void setVkey(byte[] vkey) {
		this.vkey = vkey;
	}
}
