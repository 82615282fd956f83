/*
 * Version reply with four byte arrays after the result, for the S87, MCU, BOOT and ICU versions.
 * The offsets chain by length: 11+5 gives 16, 16+5 gives 21, 21+3 gives 24, and 24+3 ends the
 * layout at byte 26. So the first two versions take five bytes each and the last two take three.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.respond;

import com.pelvonix.bluetooth.simplevnmp.annotation.ProtocolField;

import java.io.Serializable;
import java.util.Arrays;

@ProtocolField(dataType = "byte", precision = 2, order = 0)
public class ResponseICUVersion extends Respond implements Serializable {

    /**
     * 0：成功；>0：失败
     */
    @ProtocolField(offset = 10, length = 1)
    public int result;

    /**
     * S87软件版本
     */
    @ProtocolField(offset = 11, length = 5)
    public byte[] s87Version;

    /**
     * MCU软件版本
     */
    @ProtocolField(offset = 16, length = 5)
    public byte[] mcuVersion;

    /**
     * BOOT软件版本
     */
    @ProtocolField(offset = 21, length = 3)
    public byte[] bootVersion;

    /**
     * ICU硬件版本
     */
    @ProtocolField(offset = 24, length = 3)
    public byte[] icuVersion;

    public byte[] getBootVersion() {
        return bootVersion;
    }

    public byte[] getIcuVersion() {
        return icuVersion;
    }

    public byte[] getMcuVersion() {
        return mcuVersion;
    }

    /**
     * Returns this class's int result, which hides Respond's byte result at the same offset 10.
     */
    public int getResult() {
        return result;
    }

    public byte[] getS87Version() {
        return s87Version;
    }

    public void setBootVersion(byte[] bootVersion) {
        this.bootVersion = bootVersion;
    }

    public void setIcuVersion(byte[] icuVersion) {
        this.icuVersion = icuVersion;
    }

    public void setMcuVersion(byte[] mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setS87Version(byte[] s87Version) {
        this.s87Version = s87Version;
    }

    /**
     * Each Arrays.toString list is wrapped in quotes, for example '[1, 2, 0, 3, 4]', even though
     * the values print as numbers, not characters.
     */
    @Override
    public String toString() {
        return "ResponseICUVersion{" +
                "result=" + result +
                ", s87Version='" + Arrays.toString(s87Version) + '\'' +
                ", mcuVersion='" + Arrays.toString(mcuVersion) + '\'' +
                ", bootVersion='" + Arrays.toString(bootVersion) + '\'' +
                ", icuVersion='" + Arrays.toString(icuVersion) + '\'' +
                '}';
    }
}
