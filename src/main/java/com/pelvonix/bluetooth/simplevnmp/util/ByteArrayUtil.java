/*
 * Converts between byte arrays, hex and binary strings, and numbers. The numeric readers all route
 * through toLong or littleToLong, which build a long one byte at a time; the narrower readers then
 * cast it down. The writers shift the value right and keep each low byte.
 */
package com.pelvonix.bluetooth.simplevnmp.util;

/**
 * 字节数组与数值、字符串之间的转换。toBytes/toShort/toInt/toLong 为大端（高字节在前），
 * little 开头的为小端（低字节在前）。
 */
public class ByteArrayUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] data) {
        return toHexString(data, 0, data.length);
    }

    public static String toHexString(byte data) {
        // The mask matters because a byte is sign-extended when shifted: 0xA5 (-91) >> 4 is -6,
        // and & 0x0F turns that into 10, giving "A" and then "5".
        return new String(new char[]{HEX[(data >> 4) & 0x0F], HEX[data & 0x0F]});
    }

    public static String toHexString(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            sb.append(toHexString(data[i]));
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hex) {
        // Reads two characters per byte, so an odd trailing character is dropped, and any non-hex
        // pair makes parseInt throw. "7EA5" gives 0x7E, then 165, which the cast stores as -91.
        byte[] ret = new byte[hex.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return ret;
    }

    /**
     * 十六进制字符串转为字节（vkey 以十六进制下发，20 字节即 40 个字符），同 hexStringToBytes
     */
    public static byte[] toBytes(String value) {
        return hexStringToBytes(value);
    }

    public static byte[] toBytes(int value) {
        // Writes the most significant byte first: 0x01020304 becomes 01 02 03 04.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] toBytes(long value) {
        byte[] ret = new byte[8];
        // Fills from the last index, taking the lowest byte each time, so the highest byte ends at
        // index 0.
        for (int i = 7; i >= 0; i--) {
            ret[i] = (byte) value;
            value >>= 8;
        }
        return ret;
    }

    public static byte[] toLittleBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] toLittleBytes(long value) {
        byte[] ret = new byte[8];
        for (int i = 0; i < 8; i++) {
            ret[i] = (byte) value;
            value >>= 8;
        }
        return ret;
    }

    public static short toShort(byte[] data) {
        // The cast keeps only the low 16 bits: FF FE reads as 65534 and becomes -2.
        return (short) toLong(data, 0, data.length);
    }

    public static short toShort(byte[] data, int offset, int length) {
        return (short) toLong(data, offset, length);
    }

    public static int toInt(byte[] data) {
        return (int) toLong(data, 0, data.length);
    }

    public static int toInt(byte[] data, int offset, int length) {
        return (int) toLong(data, offset, length);
    }

    public static long toLong(byte[] data) {
        return toLong(data, 0, data.length);
    }

    public static long toLong(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            // The & 0xFF stops a negative byte from setting the high bits: 01 FF gives 511. Zero
            // length gives 0. Past 8 bytes, the earliest bytes are shifted out.
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    public static short littleToShort(byte[] data) {
        return (short) littleToLong(data, 0, data.length);
    }

    public static short littleToShort(byte[] data, int offset, int length) {
        return (short) littleToLong(data, offset, length);
    }

    public static int littleToInt(byte[] data) {
        return (int) littleToLong(data, 0, data.length);
    }

    public static int littleToInt(byte[] data, int offset, int length) {
        return (int) littleToLong(data, offset, length);
    }

    public static long littleToLong(byte[] data) {
        return littleToLong(data, 0, data.length);
    }

    public static long littleToLong(byte[] data, int offset, int length) {
        long value = 0;
        // Walks from the last byte back to offset, so FF 01 reads as 0x01FF.
        for (int i = offset + length - 1; i >= offset; i--) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    public static String toBinary(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 8);
        for (byte b : data) {
            for (int i = 7; i >= 0; i--) {
                // Emits the most significant bit first: 0x05 gives "00000101".
                sb.append((b >> i) & 1);
            }
        }
        return sb.toString();
    }

    public static byte[] getBooleanArray(byte b) {
        byte[] array = new byte[8];
        for (int i = 7; i >= 0; i--) {
            // Index 7 gets the lowest bit, so 0x05 gives 0,0,0,0,0,1,0,1. Only eight bits are
            // taken, so the sign-filled shift does not reach the result.
            array[i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }
        return array;
    }
}
