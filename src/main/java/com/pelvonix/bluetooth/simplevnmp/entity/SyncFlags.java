package com.pelvonix.bluetooth.simplevnmp.entity;

/**
 * 表示一个报文内容是否已经同步过
 */
public class SyncFlags {
	/**是否同步业务缓存*/
	public boolean isSynchBizCache=false;
	/**是否同步数据库*/
	public boolean isSynchDB=false;

}
