/*
 * Query reply carrying the ICCID, terminal time, vehicle type, VIN and system status as fixed-size
 * fields. Each offset equals the previous offset plus its length: 11+20 gives 31 for time, 31+4
 * gives 35, 35+1 gives 36 for the VIN, and 36+17 gives 53 for status. The fields therefore cover
 * bytes 10 to 53 with no gaps.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

import java.io.Serializable;
import java.util.Arrays;

@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseICUQuery extends Respond implements Serializable {

    /**
     * 0：成功；>0：失败
     */
    @ProtocolField(offset = 10, length = 1)
    public int result;

    @ProtocolField(offset = 11, length = 20)
    public byte[] iccid;

    /**
     * 终端系统时间
     */
    @ProtocolField(offset = 31, length = 4)
    public byte[] time;

    /**
     * 车辆类型
     */
    @ProtocolField(offset = 35, length = 1)
    public byte vehicleType;

    /**
     * 车辆VIN
     */
    @ProtocolField(offset = 36, length = 17)
    public byte[] vin;

    /**
     * 系统当前状态
     */
    @ProtocolField(offset = 53, length = 1)
    public int status;

    public byte[] getIccid() {
        return iccid;
    }

    /**
     * Returns the int result declared in this class, which hides the byte result inherited from
     * Respond at the same offset.
     */
    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getTime() {
        return time;
    }

    public byte getVehicleType() {
        return vehicleType;
    }

    public byte[] getVin() {
        return vin;
    }

    public void setIccid(byte[] iccid) {
        this.iccid = iccid;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(byte[] time) {
        this.time = time;
    }

    public void setVehicleType(byte vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(byte[] vin) {
        this.vin = vin;
    }

    /**
     * Byte arrays print as number lists through Arrays.toString, so the VIN and ICCID are not
     * shown as text.
     */
    @Override
    public String toString() {
        return "ResponseICUQuery{" +
                "result=" + result +
                ", iccid=" + Arrays.toString(iccid) +
                ", time=" + Arrays.toString(time) +
                ", vehicleType=" + vehicleType +
                ", vin=" + Arrays.toString(vin) +
                ", status=" + status +
                '}';
    }
}
