/*
 * Implements every callback of IBluetoothDataHandle with an empty body, so each call returns at
 * once and drops its argument. A subclass can extend it and override only the responses it needs,
 * leaving the rest as no-ops.
 */
package com.pelvonix.bluetooth.simplevnmp.handle;

import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.BatteryIDRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.Bms0X23Rsp;
import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.BmsBaseConfigRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.BmsConfigRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.BmsVersionRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp.SingleBatteryRsp;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUCheck;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUQuery;
import com.pelvonix.bluetooth.simplevnmp.entity.respond.ResponseICUVersion;

/**
 *
 * 响应处理回调的空实现类
 */
public class BluetoothDataHandleImpl implements IBluetoothDataHandle{

    @Override
    public void icuCheckResult(ResponseICUCheck check) {

    }

    /**
     * The integer outcome is discarded here. Override this and closeDoorResult to act on the
     * result of a door command.
     */
    @Override
    public void openDoorResult(int result) {

    }

    @Override
    public void closeDoorResult(int result) {

    }

    @Override
    public void queryICUInfo(ResponseICUQuery respond) {

    }

    @Override
    public void queryICUVersion(ResponseICUVersion version) {

    }

    @Override
    public void bmsBaseConfigRsp(BmsBaseConfigRsp rsp) {

    }

    @Override
    public void bms0X23Rsp(Bms0X23Rsp rsp) {

    }

    /**
     * Both the parsed config and the commTypes byte array are ignored, so an override must handle
     * each one itself.
     */
    @Override
    public void bmsConfigRsp(BmsConfigRsp bmsConfigRsp, byte[] commTypes) {

    }

    @Override
    public void bmsVersionRsp(BmsVersionRsp rsp) {

    }

    @Override
    public void bmsBatteryIdRsp(BatteryIDRsp rsp){

    }

    @Override
    public void bmsSingleBatteryRsp(SingleBatteryRsp singleBatteryRsp) {

    }
}
