/*
 * Vehicle control reply that echoes the control type, with a failure reason and the current state,
 * one byte each at offsets 11 to 13.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * 车辆控制应答
 */
@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseVControl extends Respond {

    //执行结果 0：成功；>0：失败
    @ProtocolField(offset = 10, length = 1)
    public int Result;

    /**
     * 控制类型
     */
    @ProtocolField(offset = 11, length = 1)
    public byte ControlType;

    /**
     * 失败原因
     */
    @ProtocolField(offset = 12, length = 1)
    public byte Reason;

    /**
     * 当前状态
     */
    @ProtocolField(offset = 13, length = 1)
    public byte CurrentStatus;

    public byte getControlType() {
        return ControlType;
    }

    public byte getCurrentStatus() {
        return CurrentStatus;
    }

    public byte getReason() {
        return Reason;
    }

    /**
     * Returns the capitalised Result field, which sits beside, rather than hides, the byte result
     * inherited from Respond; both are annotated at offset 10.
     */
    public int getResult() {
        return Result;
    }

    public void setControlType(byte controlType) {
        ControlType = controlType;
    }

    public void setCurrentStatus(byte currentStatus) {
        CurrentStatus = currentStatus;
    }

    public void setReason(byte reason) {
        Reason = reason;
    }

    public void setResult(int result) {
        Result = result;
    }
}
