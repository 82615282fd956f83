/*
 * Real-time vehicle status reply: annotated fields carry the result, a four-byte time, status
 * bytes and alarm data. The doorStatus, acc, handBrakeStatus and canBusStatus fields are filled
 * only by setVehicle_Status(byte). That method and setVehicle_Status(int) are overloads: a byte
 * argument selects the bit decoder, which never writes Vehicle_Status, and an int argument only
 * stores the field. The decoder's annotation names offset 16, the same byte as DeviceStatus1, not
 * offset 15 where Vehicle_Status sits.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

/**
 * 车辆实时状态
 */
@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseVStatus extends Respond {


    //执行结果 0：成功；>0：失败
    @ProtocolField(offset = 10, length = 1)
    public int Result;

    /**
     * Four bytes from offset 11, ending where Vehicle_Status begins at 15.
     */
    @ProtocolField(offset = 11, length = 4)
    public int time;

    @ProtocolField(offset = 15, length = 1)
    public int Vehicle_Status;

    @ProtocolField(offset = 16, length = 1)
    public int DeviceStatus1;

    //告警数量
    @ProtocolField(offset = 17, length = 1)
    public int Alarm_Num;

    //告警代码，当Alarm_Num > 0 时
    @ProtocolField(offset = 18, length = -1)
    public int Alarm_Code;

    /**
     * This value is derived from the status byte and ranges from 0 to 3, with bit 1 as the high
     * digit and bit 0 as the low.
     */
    public int doorStatus;
    public int acc;
    public int handBrakeStatus;
    public int canBusStatus;

    public int getAcc() {
        return acc;
    }

    /**
     * Alarm_Code is annotated with length -1 at offset 18, after the Alarm_Num count byte at 17.
     */
    public int getAlarm_Code() {
        return Alarm_Code;
    }

    public int getAlarm_Num() {
        return Alarm_Num;
    }

    public int getCanBusStatus() {
        return canBusStatus;
    }

    public int getDeviceStatus1() {
        return DeviceStatus1;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public int getHandBrakeStatus() {
        return handBrakeStatus;
    }

    public int getResult() {
        return Result;
    }

    public int getTime() {
        return time;
    }

    public int getVehicle_Status() {
        return Vehicle_Status;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public void setAlarm_Code(int alarm_Code) {
        Alarm_Code = alarm_Code;
    }

    public void setAlarm_Num(int alarm_Num) {
        Alarm_Num = alarm_Num;
    }

    public void setCanBusStatus(int canBusStatus) {
        this.canBusStatus = canBusStatus;
    }

    public void setDeviceStatus1(int deviceStatus1) {
        DeviceStatus1 = deviceStatus1;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setHandBrakeStatus(int handBrakeStatus) {
        this.handBrakeStatus = handBrakeStatus;
    }

    public void setResult(int result) {
        Result = result;
    }

    public void setTime(int time) {
        this.time = time;
    }

    // Decodes the status bits into door, acc, hand brake and CAN bus states
    @ProtocolField(offset = 16, length = 1)
    public void setVehicle_Status(byte status) {
        // Bits 1 and 0 together pick doorStatus as a two-bit number: bit 1 alone gives 2, both
        // give 3, bit 0 alone gives 1, and neither gives 0.
        if ((status & 0x02) == 0x02) {
            //有锁，是否在锁车状态
            if ((status & 0x01) == 0x01) {
                doorStatus = 3;
            } else {
                doorStatus = 2;
            }
        } else {
            if ((status & 0x01) == 0x01) {
                doorStatus = 1;
            } else {
                doorStatus = 0;
            }
        }
        // Bits 2, 3 and 4 each map to one 0/1 flag, and bits 5 to 7 are ignored. For example, 0x0B
        // (binary 0000 1011) gives doorStatus 3, acc 0, handBrakeStatus 1 and canBusStatus 0.
        if ((status & 0x04) == 0x04) {
            acc = 1;
        } else {
            acc = 0;
        }
        if ((status & 0x08) == 0x08) {
            handBrakeStatus = 1;
        } else {
            handBrakeStatus = 0;
        }
        if ((status & 0x10) == 0x10) {
            canBusStatus = 1;
        } else {
            canBusStatus = 0;
        }
    }

    public void setVehicle_Status(int vehicle_Status) {
        Vehicle_Status = vehicle_Status;
    }

    @Override
    public String toString() {
        return "BluetoothVstatusRespond{" +
                "Result=" + Result +
                ", time=" + time +
                ", Vehicle_Status=" + Vehicle_Status +
                ", DeviceStatus1=" + DeviceStatus1 +
                ", Alarm_Num=" + Alarm_Num +
                ", Alarm_Code=" + Alarm_Code +
                ", doorStatus=" + doorStatus +
                ", acc=" + acc +
                ", handBrakeStatus=" + handBrakeStatus +
                ", canBusStatus=" + canBusStatus +
                '}';
    }
}
