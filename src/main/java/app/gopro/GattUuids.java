/*
 * Holds the BLE identifiers and byte encoders used to talk to the camera. The service UUID, the
 * characteristic UUIDs built from one template, the notify list, the descriptor UUID and the
 * supported codes are all fixed in the static block. SERVICE_UUID is declared after that block,
 * and static initialisers run in source order, so it is assigned after goproServiceUuid. The
 * static methods build command byte arrays.
 */
package app.gopro;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

public abstract class GattUuids {
    public static final UUID cccdUuid;
    public static final UUID characteristic0072Uuid;
    public static final UUID characteristic0073Uuid;
    public static final UUID characteristic0074Uuid;
    public static final UUID characteristic0075Uuid;
    public static final UUID characteristic0076Uuid;
    public static final UUID characteristic0077Uuid;
    public static final UUID apSsidUuid;
    public static final UUID goproServiceUuid;
    public static final List<UUID> notifyUuids;
    public static final UUID apPasswordUuid;
    public static final List<Integer> supportedCodes;

    static {
        UUID fromString = UUID.fromString("0000fea6-0000-1000-8000-00805f9b34fb");
        goproServiceUuid = fromString;
        characteristic0072Uuid = buildUuid("0072");
        characteristic0073Uuid = buildUuid("0073");
        characteristic0074Uuid = buildUuid("0074");
        characteristic0075Uuid = buildUuid("0075");
        characteristic0076Uuid = buildUuid("0076");
        characteristic0077Uuid = buildUuid("0077");
        // The three characteristics listed here are the ones collected as notify sources.
        notifyUuids = r4.m_2.j0(new UUID[]{characteristic0073Uuid, characteristic0075Uuid, characteristic0077Uuid});
        // 0x2902 is the standard Bluetooth Client Characteristic Configuration Descriptor.
        UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        cccdUuid = descriptorUuid;
        apSsidUuid = buildUuid("0002");
        apPasswordUuid = buildUuid("0003");
        supportedCodes = r4.m_2.j0(new Integer[]{6, 8, 10, 33, 35, 70, 82});
    }

    /** The camera's BLE service (goproServiceUuid) under the name the scans filter on. */
    public static final UUID SERVICE_UUID = goproServiceUuid;

    /**
     * Inserts a four-character code into a fixed template, so "0072" becomes
     * b5f90072-aa8d-11e3-9046-0002a5d5c51b.
     */
    public static UUID buildUuid(String code) {
        return UUID.fromString("b5f9" + code + "-aa8d-11e3-9046-0002a5d5c51b");
    }

    public static byte[] buildIdCommand(List<Integer> ids) {
        int size = ids.size();
        byte[] byteArray = new byte[size];
        // Each id is cast to a byte, keeping only its low eight bits (300 becomes 44); R0 receives
        // the array {19} before these bytes.
        for (int i = 0; i < size; ++i) {
            byteArray[i] = (byte) ((Number) ids.get(i)).intValue();
        }
        return r4.k_2.R0(new byte[]{19}, byteArray);
    }

    public static byte[] buildPacket(int commandId, byte[]... payloads) {
        byte[] packet = new byte[]{(byte) commandId};
        // The length is cast to one byte, so payloads longer than 255 bytes get a wrapped length.
        for (byte[] payload : payloads) {
            // each payload is preceded by its length
            packet = r4.k_2.R0(
                    r4.k_2.R0(packet, new byte[]{(byte) payload.length}),
                    payload);
        }
        return packet;
    }

    /**
     * Seven bytes: the year as high byte then low byte, then month 1 to 12, day, hour, minute and
     * second, one byte each.
     */
    public static byte[] encodeDateTime(LocalDateTime now) {
        return new byte[]{
                (byte) (now.getYear() >> 8),
                (byte) (now.getYear() & 255),
                (byte) now.getMonthValue(),
                (byte) now.getDayOfMonth(),
                (byte) now.getHour(),
                (byte) now.getMinute(),
                (byte) now.getSecond()
        };
    }
}
