/*
 * Passthrough reply holding an int result and a data block that starts at offset 11, plus list and
 * dw fields that only the setters fill.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;
import com.pelvonix.bluetooth.simplevnmp.entity.can.Response;

import java.util.Arrays;

/**
 * 蓝牙透传
 */
@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseCan extends Respond {

    /**
     * Because of the capital letter, this field sits beside the inherited byte result instead of
     * hiding it, and both are annotated at offset 10.
     */
    @ProtocolField(offset = 10, length = 1)
    public int Result;

    /**
     * Its length is given as -1 rather than as a byte count.
     */
    @ProtocolField(offset = 11, length = -1)
    public byte[] data;

    public Response[] list;

    public int dw;

    public byte[] getData() {
        return data;
    }

    public int getDw() {
        return dw;
    }

    public Response[] getList() {
        return list;
    }

    public int getResult() {
        return Result;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDw(int dw) {
        this.dw = dw;
    }

    public void setList(Response[] list) {
        this.list = list;
    }

    public void setResult(int result) {
        Result = result;
    }

    /**
     * This leaves out super.toString(), so the inherited result is not printed.
     */
    @Override
    public String toString() {
        return "BluetoothCanResponse{" +
                "Result=" + Result +
                ", data=" + Arrays.toString(data) +
                ", list=" + Arrays.toString(list) +
                ", dw=" + dw +
                "}";
    }
}
