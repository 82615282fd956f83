package com.pelvonix.bluetooth;

import com.pelvonix.bluetooth.business.SmpBusiness;
import com.pelvonix.bluetooth.simplevnmp.frame.EscapedFrameCodec;
import com.pelvonix.bluetooth.simplevnmp.handle.BluetoothDataHandleImpl;
import com.pelvonix.bluetooth.simplevnmp.packet.SmpPacketCodec;
import com.pelvonix.bluetooth.simplevnmp.util.ByteArrayUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The phone-to-car Bluetooth protocol: framing, byte conversions and the door commands. */
public class SmpProtocolTest {

    private static byte[] bytes(String hex) {
        return ByteArrayUtil.hexStringToBytes(hex.replace(" ", ""));
    }

    /** Frames EscapedFrameCodec finds in a byte stream fed to it in pieces, unpacked. */
    private static List<byte[]> unframe(byte[] stream, int piece) {
        EscapedFrameCodec codec = new EscapedFrameCodec();
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < stream.length; i += piece)
            codec.parse(Arrays.copyOfRange(stream, i, Math.min(stream.length, i + piece)), f -> packets.add(SmpPacketCodec.unpack(f)));
        return packets;
    }

    @Test
    public void framesPacketsAndFindsThemInAStream() {
        byte[] packet = bytes("0008 7E0D 7EA5 7E7E");
        byte[] frame = SmpPacketCodec.pack(packet);
        assertArrayEquals(bytes("7EA5 0008 7E7E0D 7E7EA5 7E7E7E7E 7E0D"), frame);

        byte[] other = bytes("0003 11");
        byte[] stream = new byte[40];
        System.arraycopy(frame, 0, stream, 3, frame.length); // noise before, then two frames back to back
        System.arraycopy(SmpPacketCodec.pack(other), 0, stream, 3 + frame.length, 7);
        stream[0] = 0x7E;
        for (int piece : new int[]{1, 5, 20, 40}) {
            List<byte[]> found = unframe(stream, piece);
            assertEquals(2, found.size());
            assertArrayEquals(packet, found.get(0));
            assertArrayEquals(other, found.get(1));
        }
        // the length in the packet's first two bytes bounds what is unpacked
        assertArrayEquals(bytes("0003 11"), SmpPacketCodec.unpack(bytes("0003 11 FF FF")));
    }

    @Test
    public void convertsNumbersAndHex() {
        assertEquals(0x01FE, ByteArrayUtil.toInt(bytes("01FE")));
        assertEquals(0xFE01, ByteArrayUtil.littleToInt(bytes("01FE")));
        assertEquals(0xFF7E, ByteArrayUtil.toInt(bytes("00FF7E00"), 1, 2));
        assertEquals(-2L, ByteArrayUtil.toLong(bytes("FFFFFFFFFFFFFFFE")));
        assertArrayEquals(bytes("01020304"), ByteArrayUtil.toBytes(0x01020304));
        assertArrayEquals(bytes("04030201"), ByteArrayUtil.toLittleBytes(0x01020304));
        assertArrayEquals(bytes("00000000000D1F61"), ByteArrayUtil.toBytes(860001L));
        assertEquals("007EA5FF", ByteArrayUtil.toHexString(bytes("007ea5ff")));
        assertEquals("7EA5", ByteArrayUtil.toHexString(bytes("007EA5FF"), 1, 2));
        assertArrayEquals(new byte[]{0, 1, 1, 1, 1, 1, 1, 0}, ByteArrayUtil.getBooleanArray((byte) 0x7E));
    }

    @Test
    public void buildsDoorRequestsAndReadsTheirResponses() {
        String vkey = "00112233445566778899aabbccddeeff7e7ea5a5";
        SmpBusiness smp = new SmpBusiness("860001", vkey);
        byte[] open = unframe(smp.getOpenDoorRequestData(), 20).get(0);
        byte[] close = unframe(smp.getCloseDoorRequestData(), 20).get(0);
        for (byte[] request : new byte[][]{open, close}) {
            assertEquals(51, request.length);
            assertEquals(51, ByteArrayUtil.toInt(request, 0, 2));
            assertEquals("1121", ByteArrayUtil.toHexString(request, 2, 2)); // to the car box, from the phone
            assertEquals(0x01, request[6]);                                   // vehicle control request
            assertEquals("00000000000D1F61", ByteArrayUtil.toHexString(request, 22, 8));
            assertEquals(vkey.toUpperCase(), ByteArrayUtil.toHexString(request, 30, 20));
        }
        assertEquals(0x11, open[50]);
        assertEquals(0x10, close[50]);
        assertNotEquals(ByteArrayUtil.toInt(open, 4, 2), ByteArrayUtil.toInt(close, 4, 2));

        List<String> results = new ArrayList<>();
        smp.setBluetoothDataHandle(new BluetoothDataHandleImpl() {
            @Override
            public void openDoorResult(int result) {
                results.add("open " + result);
            }

            @Override
            public void closeDoorResult(int result) {
                results.add("close " + result);
            }
        });
        // responses: length, to the phone, from the box, sequence, vehicle control response, terminal, result, command
        smp.parseData(SmpPacketCodec.pack(bytes("000E 2111 0001 02 000000 00 11 00 01")));
        smp.parseData(SmpPacketCodec.pack(bytes("000E 2111 0002 02 000000 01 10 03 01")));
        smp.parseData(SmpPacketCodec.pack(bytes("000E 2111 0003 02 000000 00 21 00 01"))); // not a door command
        assertEquals(List.of("open 0", "close 1"), results);
    }
}
