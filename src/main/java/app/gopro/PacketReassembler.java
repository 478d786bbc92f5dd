/*
 * Rebuilds a message from packets that share a header format. The first packet sets buffer and
 * remaining, continuation packets append to the buffer, and the finished message is returned once
 * remaining reaches zero or less. Calls must arrive in packet order, and a new first packet
 * replaces any partial buffer.
 */
package app.gopro;

import java.util.Arrays;

public final class PacketReassembler {
    public byte[] buffer;
    public int remaining;

    public final byte[] feedPacket(
        byte[] packet
    ) {
        // An empty packet returns null and leaves state unchanged.
        if (packet.length != 0) {
            byte firstByte = packet[0];
            int header = firstByte & 255;

            // Bit 7 marks a continuation packet; otherwise bits 5-6 select the length format.
            if ((firstByte & 128) != 0) {
                byte[] current = this.buffer;

                // A continuation packet that arrives before any first packet is ignored.
                if (current == null) {
                    return null;
                }
                byte[] payload =
                    r4.k_2.F0(
                        packet, 1, packet.length
                    );


                this.buffer =
                    r4.k_2.R0(
                        current, payload
                    );


                this.remaining =
                    this.remaining - payload.length;
            } else {
                // Type 0 keeps a 5-bit length in the first byte, type 1 a 13-bit length (low 5
                // bits plus the next byte), and type 2 a 16-bit length in bytes 1 and 2; type 3,
                // or a packet too short for its header, returns null.
                int lengthType =
                    header >> 5 & 3;

                q4.g_2 content;
                if (lengthType != 0) {
                    if (lengthType != 1) {
                        if (lengthType != 2 || packet.length < 3) {
                            return null;
                        }
                        int length = (packet[1] & 255)
                            << 8 | packet[2] & 255;


                        content = new q4.g_2(length, 3);
                    } else {
                        if (packet.length < 2) {
                            return null;
                        }
                        int length = (firstByte & 31)
                            << 8 | packet[1] & 255;


                        content = new q4.g_2(length, 2);
                    }
                } else {
                    int length = firstByte & 31;

                    content = new q4.g_2(length, 1);
                }


                int totalLength = ((Number) content.P).intValue();


                int contentOffset = ((Number) content.Q).intValue();

                this.buffer = r4.k_2.F0(packet, contentOffset, packet.length);


                // Example: first byte 0x05 in a 4-byte packet stores 3 bytes and leaves remaining
                // 2; a continuation 0x80 packet with 2 bytes brings it to 0 and returns all 5
                // bytes.
                this.remaining =
                    totalLength - (packet.length - contentOffset);
            }

            int left = this.remaining;
            if (left <= 0) {
                byte[] complete = this.buffer;

                if (complete != null) {
                    this.buffer = null;

                    // A negative count means the last packet held extra bytes, so they are trimmed
                    // off.
                    if (left < 0) {
                        byte[] copy =
                            Arrays.copyOf(complete,
                                complete.length + left);

                        return copy;
                    }
                    return complete;
                }
            }
        }
        return null;
    }
}
