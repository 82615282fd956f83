/*
 * Declares the callbacks that receive decoded Bluetooth responses: the ICU check, door open and
 * close results, ICU info and version, and several BMS replies. Every method returns void, so
 * results flow only into the implementer.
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

public interface IBluetoothDataHandle {


    void icuCheckResult(ResponseICUCheck check);

    /**
     * Door results arrive as bare ints with no constants declared here, so the caller decides what
     * each value means.
     */
    void openDoorResult(int result);

    void closeDoorResult(int result);

     void queryICUInfo(ResponseICUQuery respond);

    void queryICUVersion(ResponseICUVersion version);

    void bmsBaseConfigRsp(BmsBaseConfigRsp rsp);

    void bms0X23Rsp(Bms0X23Rsp rsp);

    /**
     * Unlike the other callbacks, this one takes a raw byte array alongside the parsed object.
     */
    void bmsConfigRsp(BmsConfigRsp bmsConfigRsp, byte[] commTypes);

    void bmsVersionRsp(BmsVersionRsp rsp);

    void bmsBatteryIdRsp(BatteryIDRsp fidRsp);

    void bmsSingleBatteryRsp(SingleBatteryRsp singleBatteryRsp);
}
