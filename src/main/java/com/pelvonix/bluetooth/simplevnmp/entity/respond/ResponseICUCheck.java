/*
 * Self-check reply that holds one status byte per subsystem plus voltage and signal strength, each
 * read through plain getters and setters. The annotated fields sit at consecutive one-byte offsets
 * from 10 to 20, eleven bytes in all. The result field here is an int that hides the byte result
 * inherited from Respond, and getResult, setResult and toString all use this class's copy.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

import java.io.Serializable;

@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseICUCheck extends Respond implements Serializable {

    /**
     * This sits at the same offset 10 as Respond.result. Code that reads the field through a
     * Respond reference sees the inherited byte, not this int.
     */
    @ProtocolField(offset = 10, length = 1)
    public int result;

    @ProtocolField(offset = 11, length = 1)
    public byte vehicleStatus;

    @ProtocolField(offset = 12, length = 1)
    public byte canStatus;

    @ProtocolField(offset = 13, length = 1)
    public byte gpsStatus;

    @ProtocolField(offset = 14, length = 1)
    public byte gprsStatus;

    @ProtocolField(offset = 15, length = 1)
    public byte bleStatus;

    @ProtocolField(offset = 16, length = 1)
    public byte btStatus;

    @ProtocolField(offset = 17, length = 1)
    public byte wifiStatus;

    @ProtocolField(offset = 18, length = 1)
    public byte flashStatus;

    /**
     * The voltage is stored as a raw byte, and no scaling is done in this class.
     */
    @ProtocolField(offset = 19, length = 1)
    public byte voltage;

    /**
     * Because the field is a byte, raw values above 127 read back as negative numbers.
     */
    @ProtocolField(offset = 20, length = 1)
    public byte rssi;


    public byte getBleStatus() {
        return bleStatus;
    }

    public byte getBtStatus() {
        return btStatus;
    }

    public byte getCanStatus() {
        return canStatus;
    }

    public byte getFlashStatus() {
        return flashStatus;
    }

    public byte getGprsStatus() {
        return gprsStatus;
    }

    public byte getGpsStatus() {
        return gpsStatus;
    }

    /**
     * Returns the int declared here, not Respond.result.
     */
    public int getResult() {
        return result;
    }

    public byte getRssi() {
        return rssi;
    }

    public byte getVehicleStatus() {
        return vehicleStatus;
    }

    public byte getVoltage() {
        return voltage;
    }

    public byte getWifiStatus() {
        return wifiStatus;
    }

    public void setBleStatus(byte bleStatus) {
        this.bleStatus = bleStatus;
    }

    public void setBtStatus(byte btStatus) {
        this.btStatus = btStatus;
    }

    public void setCanStatus(byte canStatus) {
        this.canStatus = canStatus;
    }

    public void setFlashStatus(byte flashStatus) {
        this.flashStatus = flashStatus;
    }

    public void setGprsStatus(byte gprsStatus) {
        this.gprsStatus = gprsStatus;
    }

    public void setGpsStatus(byte gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRssi(byte rssi) {
        this.rssi = rssi;
    }

    public void setVehicleStatus(byte vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setVoltage(byte voltage) {
        this.voltage = voltage;
    }

    public void setWifiStatus(byte wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    /**
     * Prints only this class's fields, without super.toString(), so the inherited ProtocolMessage
     * text and the byte result are left out.
     */
    @Override
    public String toString() {
        return "ResponseICUCheck{" +
                "result=" + result +
                ", vehicleStatus=" + vehicleStatus +
                ", canStatus=" + canStatus +
                ", gpsStatus=" + gpsStatus +
                ", gprsStatus=" + gprsStatus +
                ", bleStatus=" + bleStatus +
                ", btStatus=" + btStatus +
                ", wifiStatus=" + wifiStatus +
                ", flashStatus=" + flashStatus +
                ", voltage=" + voltage +
                ", rssi=" + rssi +
                '}';
    }
}
