/*
 * Feeds hand-built BLE notification packets to PacketReassembler. feedPacket returns the whole
 * message once it is complete, and null while it waits for more or drops a packet.
 */
package app.gopro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/** Action-camera BLE job: notification packets put back together into whole messages. */
public class PacketReassemblerTest {
    @Test
    public void startAndContinuationPacketsGiveOneMessage() {
        byte[] message = new byte[25];
        for (int i = 0; i < message.length; i++) {
            message[i] = (byte) (i + 1);
        }
        PacketReassembler reassembler = new PacketReassembler();
        // Header 0x20 plus the length byte 25 take 2 bytes, leaving room for 18 of the message
        // bytes in this 20-byte packet.
        byte[] start = new byte[20];
        start[0] = 0x20;
        start[1] = 25;
        System.arraycopy(message, 0, start, 2, 18);
        assertNull(reassembler.feedPacket(start));
        byte[] rest = new byte[8];
        // The continuation header 0x80 takes one byte, so the remaining 7 bytes (the 19th to the
        // 25th) follow it.
        rest[0] = (byte) 0x80;
        System.arraycopy(message, 18, rest, 1, 7);
        assertArrayEquals(message, reassembler.feedPacket(rest));
    }

    @Test
    public void shortLongStrayAndRejectedPackets() {
        PacketReassembler reassembler = new PacketReassembler();
        assertNull("a continuation with no message in progress", reassembler.feedPacket(new byte[]{(byte) 0x80, 1}));
        // The header 0x02 gives a length of 2, so only 9 and 8 are returned and the trailing 7 is
        // ignored.
        assertArrayEquals(new byte[]{9, 8}, reassembler.feedPacket(new byte[]{0x02, 9, 8, 7}));
        assertNull("after a whole message continuations are dropped", reassembler.feedPacket(new byte[]{(byte) 0x80, 1}));
        assertNull("length type 3 is rejected", reassembler.feedPacket(new byte[]{0x60, 1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, reassembler.feedPacket(new byte[]{0x03, 1, 2, 3}));
        assertNull(reassembler.feedPacket(new byte[0]));
        // Header 0x40 takes a two-byte length: 1 and 0 give 256. That is 3 header bytes plus 256
        // data bytes, 259 in all.
        byte[] twoByteLength = new byte[259];
        twoByteLength[0] = 0x40;
        twoByteLength[1] = 1;
        twoByteLength[2] = 0;
        Arrays.fill(twoByteLength, 3, 259, (byte) 7);
        byte[] expected = new byte[256];
        Arrays.fill(expected, (byte) 7);
        assertArrayEquals(expected, reassembler.feedPacket(twoByteLength));
    }
}
