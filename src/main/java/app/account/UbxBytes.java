/*
 * Shared UUID constants and little-endian helpers that UbxStreamParser uses to read numbers out of
 * packet payloads.
 */
package app.account;

import java.util.UUID;

public abstract class UbxBytes {

    public static final UUID serviceUuid;
    public static final UUID rxUuid;

    static {
        UUID uuid = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");

        serviceUuid = uuid;

        uuid = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");

        uuid = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

        rxUuid = uuid;
    }

    // Little-endian 32-bit value.
    public static int readInt32(final int offset, final byte[] bytes) {
        // Each byte is masked with 255 so its sign is not extended. Bytes 0xFF 0xFF 0xFF 0xFF give
        // -1, so callers that need an unsigned value mask the result with 0xFFFFFFFFL. Four bytes
        // must exist from offset.
        int value = bytes[offset];

        value &= 255;

        final int second = bytes[offset + 1];

        value |= (second & 255) << 8;

        final int third = bytes[offset + 2];

        value |= (third & 255) << 16;

        final int fourth = bytes[offset + 3];

        return value | (fourth & 255) << 24;
    }

    // Little-endian unsigned 16-bit value.
    public static int readUInt16(final int offset, final byte[] bytes) {
        // The result is 0 to 65535, so bytes 0x34 0x12 give 0x1234. Callers cast to short when
        // they need a signed value.
        int value = bytes[offset];

        value &= 255;

        final int second = bytes[offset + 1];

        return value | (second & 255) << 8;
    }
}
