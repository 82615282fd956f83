/*
 * Parses a version frame, setting the type and three version numbers only when byte 4 is 3. For
 * any other frame every getter returns 0.
 */
package com.pelvonix.bluetooth.simplevnmp.entity.bmsrsp;

public class BmsVersionRsp {
    public static final int VERSION_TYPE_HOST = 1;

    private int version1;
    private int version2;
    private int version3;
    private int versionType;

    public BmsVersionRsp(byte[] data) {
        if (data[4] == 0x3) {
            versionType = VERSION_TYPE_HOST;
            // Each part is the signed decimal value of its byte, so 0x0A gives 10 and bytes above
            // 0x7F give negative numbers.
            version1 = Integer.parseInt(data[5] + "", 10);
            version2 = Integer.parseInt(data[6] + "", 10);
            version3 = Integer.parseInt(data[7] + "", 10);
        }
    }

    public int getVersion1() {
        return version1;
    }

    public int getVersion2() {
        return version2;
    }

    public int getVersion3() {
        return version3;
    }

    public int getVersionType() {
        return versionType;
    }
}
