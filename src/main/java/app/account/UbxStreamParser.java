/*
 * Decodes a stream of binary frames that arrive in chunks of any size. feed appends each chunk to
 * a growing buffer, scans for the 0xB5 0x62 sync pair, checks the length and a Fletcher checksum,
 * cuts out each whole frame, and moves any partial tail to the front of the buffer for the next
 * call. Every valid frame is counted by its two header bytes and logged in a short text history
 * under the object's lock. Only frames with start 255, end 1 and at least 80 payload bytes become
 * GpsReading and GpsData values and are returned. status reads the same counters and the newest
 * GpsData under that lock.
 */
package app.account;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class UbxStreamParser implements UbxSource {

    /**
     * Newest decoded record. It is replaced once per navigation frame and stays null until the
     * first one.
     */
    public volatile GpsData lastReading;
    /**
     * Total of checksum-valid frames of every kind, not only navigation frames.
     */
    public volatile int packetCount;

    /**
     * Decides how byte 67 of a navigation payload is read: as a voltage when true, and as a
     * battery percentage plus charging flag when false.
     */
    public final boolean powered;
    /**
     * data holds the bytes, style the count of bytes not yet consumed, and flags the count of
     * rejected frames.
     */
    public final FrameBuffer buffer;
    /**
     * Keys are two hex bytes such as "FF 01". A key keeps the position where it was first seen,
     * even after later updates.
     */
    public final LinkedHashMap<String, Integer> countsByClassAndId;
    /**
     * Holds at most 12 text entries, with the oldest removed first.
     */
    public final r4.j_2 recentPackets;

    public UbxStreamParser(boolean powered) {

        this.powered = powered;

        FrameBuffer target = new FrameBuffer();
        // Starts at 1024 bytes and is only ever replaced by a larger copy.
        target.data = new byte[1024];
        this.buffer = target;

        this.countsByClassAndId = new LinkedHashMap<String, Integer>();
        this.recentPackets = new r4.j_2();
    }

    @Override
    public final ArrayList feed(byte[] bytes, double time) {
        FrameBuffer target = buffer;

        int currentLength = target.style;
        int requestedLength = bytes.length + currentLength;

        byte[] data = (byte[]) target.data;

        // Grows to double the size or to exactly what is needed, whichever is larger. A 1024-byte
        // buffer holding 1000 unread bytes plus a 3000-byte chunk grows to 4000.
        if (requestedLength > data.length) {
            byte[] destination = Arrays.copyOf(data, Math.max(data.length * 2, currentLength + bytes.length));

            target.data = destination;
        }

        byte[] backing = (byte[]) target.data;
        int insertIndex = target.style;
        int copyLength = bytes.length;

        System.arraycopy(
                bytes,
                0,
                backing,
                insertIndex,
                copyLength
        );

        target.style += bytes.length;

        // cursor marks the first unconsumed byte. Everything before it is either a decoded frame
        // or skipped noise.
        ArrayList<ByteSlice> slices = new ArrayList<ByteSlice>();
        int cursor = 0;
        int available;

        while (true) {
            int end = target.style;

            if (cursor < end) {
                byte[] scan = (byte[]) target.data;

                // Look for the sync characters 0xB5 0x62.
                if (scan[cursor] != (byte) 0xB5) {
                    cursor++;
                    continue;
                }

                int next = cursor + 1;

                // A 0xB5 in the very last byte is kept, because its partner may come in the next
                // chunk. The length check below then ends the scan.
                if (next < end && scan[next] != (byte) 0x62) {
                    cursor++;
                    continue;
                }
            }

            available = end - cursor;

            // Six bytes (sync pair, two header bytes and two length bytes) are needed before the
            // length can be read. This also ends the loop once cursor reaches end, with nothing
            // left.
            if (available < 6) {
                break;
            }

            data = (byte[]) target.data;

            // Little-endian length, so bytes 0x50 0x00 give 80.
            int payloadLength = data[cursor + 4] & 0xFF | (data[cursor + 5] & 0xFF) << 8;

            // Lengths over 504 are counted as bad. Skipping only the two sync bytes lets the scan
            // find a frame that begins inside this one.
            if (payloadLength > 504) {
                target.flags++;
                cursor += 2;
                continue;
            }

            // Six header bytes plus two checksum bytes, so an 80-byte payload needs 88 bytes
            // before it can be checked.
            int totalLength = payloadLength + 8;

            if (available < totalLength) {
                break;
            }

            UUID serviceUuid = UbxBytes.serviceUuid;

            int checksumIndex = cursor + 2;
            int payloadStart = cursor + 6;
            int checksumEndExclusive = payloadStart + payloadLength;
            int index = checksumIndex;
            int checksumA = 0;
            int checksumB = 0;

            // 8-bit Fletcher checksum over class, id, length and payload.
            while (index < checksumEndExclusive) {
                // For header bytes 0x01 0x02 and a zero length, the sums end at A=3 and B=10, so
                // the frame must end with 0x03 0x0A.
                checksumA = checksumA + (data[index] & 0xFF) & 0xFF;
                index++;
                checksumB = checksumB + checksumA & 0xFF;
            }

            byte[] received = (byte[]) target.data;

            int calculated = checksumA << 8 | checksumB;
            // The two checksum bytes follow the payload, A first and then B.
            int expected = (received[checksumEndExclusive] & 0xFF) << 8 | received[cursor + 7 + payloadLength] & 0xFF;

            // On a mismatch the frame counts as bad, and scanning resumes just after the sync pair
            // rather than after the claimed length, so a corrupted length cannot swallow the
            // frames behind it.
            if (calculated != expected) {
                target.flags++;
                cursor = checksumIndex;
                continue;
            }

            int messageClass = received[checksumIndex] & 0xFF;
            int messageId = received[cursor + 3] & 0xFF;

            byte[] payload = r4.k_2.F0(received, payloadStart, checksumEndExclusive);

            slices.add(
                    new ByteSlice(
                            payload,
                            messageClass,
                            messageId
                    )
            );

            // Moves past the whole frame, so the next pass starts at the byte that follows it.
            cursor += totalLength;
        }

        byte[] compactedData = (byte[]) target.data;

        // Move the unparsed rest to the start of the buffer.
        System.arraycopy(
                compactedData,
                cursor,
                compactedData,
                0,
                available
        );

        // After this, style equals available. For example, 100 bytes whose only complete frame
        // fills the first 88 and whose rest begins with 0xB5 0x62 leave 12 bytes buffered.
        target.style -= cursor;

        // Adds every checksum-valid frame from this call, navigation or not.
        int previousCount = packetCount;
        packetCount = slices.size() + previousCount;

        // Uses the same lock as status, so a report never sees the map or history half updated.
        synchronized (this) {

            for (ByteSlice slice : slices) {

                Object[] values = new Object[2];
                values[0] = slice.start;
                values[1] = slice.end;

                // The key is start and then end as two-digit hex, so 255 and 1 give "FF 01".
                String key = String.format(
                        "%02X %02X",
                        Arrays.copyOf(values, 2)
                );

                Integer currentCount;
                int count;

                currentCount = countsByClassAndId.get(key);

                if (currentCount != null) {
                    count = currentCount;
                } else {
                    count = 0;
                }

                count++;

                countsByClassAndId.put(key, count);

                // Each entry starts with the key and a middle dot, followed by text built from the
                // payload bytes with %02X.
                recentPackets.addLast(key + " · " + r4.k_2.P0(slice.bytes, " ", b -> String.format("%02X", b)));

                // Trims from the front while R is above 12.
                while (recentPackets.R > 12) {
                    recentPackets.removeFirst();
                }
            }
        }

        ArrayList<ByteSlice> navigationSlices = new ArrayList<ByteSlice>();

        for (ByteSlice slice : slices) {

            // Only these frames are decoded. All others are just counted and logged above.
            if (slice.start == 255 && slice.end == 1 && slice.bytes.length >= 80) {
                navigationSlices.add(slice);
            }
        }

        int samplesCapacity = r4.n_2.q0(navigationSlices);

        ArrayList samples = new ArrayList(samplesCapacity);

        for (ByteSlice nav : navigationSlices) {

            UUID serviceUuid = UbxBytes.serviceUuid;

            byte[] payload = nav.bytes;

            if (payload.length < 80) {
                throw new IllegalArgumentException(
                        "a mensagem de dados tem 80 bytes"
                );
            }

            // Masked into a long so values above 2147483647 stay positive. For example, 90061000
            // gives a day time of 3661.0 seconds.
            long itow = UbxBytes.readInt32(0, payload) & 0xFFFFFFFFL;

            byte validityFlags = payload[11];

            int fixStatus = payload[20] & 0xFF;

            byte flags1 = payload[21];

            byte gnssByte = payload[66];

            boolean hasFix;

            // A fix needs status 3, bit 0 of byte 21 set and bit 0 of byte 66 clear.
            if (fixStatus == 3 && (flags1 & 0x01) != 0 && (gnssByte & 0x01) == 0) {
                hasFix = true;
            } else {
                hasFix = false;
            }

            // Bits 1 and 2 of byte 11 must both be set, so 0x07 passes and 0x04 does not.
            boolean validTime = (validityFlags & 0x06) == 0x06;

            double speed = UbxBytes.readInt32(48, payload) / 1000.0;

            // Read unsigned, then scaled, so a raw 2500000 gives 25.0.
            double headingAccuracy = (UbxBytes.readInt32(60, payload) & 0xFFFFFFFFL) / 1e5;

            byte velocityFlags = payload[67];
            int batteryRaw = velocityFlags & 0xFF;

            // Seconds within the current day, taken from the time of week in milliseconds.
            Double timestamp = itow % 86400000L / 1000.0;

            int latitudeRaw = UbxBytes.readInt32(28, payload);
            int longitudeRaw = UbxBytes.readInt32(24, payload);

            // Raw integers are scaled by 1e-7, so a raw 123456789 becomes 12.3456789. Longitude
            // comes from offset 24, before latitude at 28.
            double latitude = latitudeRaw / 1e7;
            double longitude = longitudeRaw / 1e7;

            Double speedValue = speed;

            // A raw accuracy of 2900000 (29.0) keeps this heading, while 3000000 (30.0) replaces
            // it with null.
            Double heading = UbxBytes.readInt32(52, payload) / 1e5;

            // The heading is only passed on while its accuracy is below 30.
            Double trustedHeading = headingAccuracy < 30.0 ? heading : null;

            Double horizontalAccuracy = (UbxBytes.readInt32(40, payload) & 0xFFFFFFFFL) / 1000.0;

            // Satellite count from byte 23, from 0 to 255.
            Integer satellites = payload[23] & 0xFF;

            Double altitude = UbxBytes.readInt32(36, payload) / 1000.0;

            Double verticalAccuracy = (UbxBytes.readInt32(44, payload) & 0xFFFFFFFFL) / 1000.0;

            // When not powered, a byte 67 of 0xD5 gives 85 percent with charging true. When
            // powered, both are null, and the same byte divided by 10 becomes the voltage, so 123
            // gives 12.3.
            Integer batteryPercentage = powered ? null : Integer.valueOf(velocityFlags & 0x7F);

            Boolean charging = powered ? null : Boolean.valueOf((velocityFlags & 0x80) != 0);

            // validFix needs both a valid date and time and the fix conditions above.
            boolean validFix = validTime && hasFix;

            Double batteryVoltage = powered ? Double.valueOf(batteryRaw / 10.0) : null;

            // This same reading object is stored in lastReading and in the returned sample.
            GpsReading reading = new GpsReading(
                    timestamp,
                    latitude,
                    longitude,
                    speedValue,
                    trustedHeading,
                    horizontalAccuracy,
                    satellites,
                    hasFix,
                    false,
                    null,
                    altitude,
                    verticalAccuracy,
                    batteryPercentage,
                    charging,
                    validFix,
                    batteryVoltage,
                    768
            );

            int year = UbxBytes.readUInt16(4, payload);

            int month = payload[6] & 0xFF;
            int day = payload[7] & 0xFF;
            int hour = payload[8] & 0xFF;
            int minute = payload[9] & 0xFF;
            int second = payload[10] & 0xFF;

            // Read signed, unlike itow.
            int nano = UbxBytes.readInt32(16, payload);

            double navPvtVerticalAccuracy =
                    (UbxBytes.readInt32(44, payload) & 0xFFFFFFFFL) / 1000.0;

            double navPvtSpeedAccuracy =
                    (UbxBytes.readInt32(56, payload) & 0xFFFFFFFFL) / 1000.0;

            double pdopValue =
                    UbxBytes.readUInt16(64, payload) / 100.0;

            Double voltage = powered ? Double.valueOf(batteryRaw / 10.0) : null;

            // Signed 16-bit sensor values.
            double gyroX = (short) UbxBytes.readUInt16(68, payload) / 1000.0;
            // Casting to short restores the sign. A raw 0xFF38 becomes -200, which gives -0.2 here
            // and -2.0 for an accel value.
            double gyroY = (short) UbxBytes.readUInt16(70, payload) / 1000.0;
            double gyroZ = (short) UbxBytes.readUInt16(72, payload) / 1000.0;

            double accelX = (short) UbxBytes.readUInt16(74, payload) / 100.0;
            double accelY = (short) UbxBytes.readUInt16(76, payload) / 100.0;
            double accelZ = (short) UbxBytes.readUInt16(78, payload) / 100.0;

            // Overwritten once per navigation frame, so after a call it holds the last one in
            // chunk order.
            lastReading = new GpsData(
                    reading,
                    itow,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second,
                    nano,
                    fixStatus,
                    navPvtVerticalAccuracy,
                    navPvtSpeedAccuracy,
                    headingAccuracy,
                    pdopValue,
                    voltage,
                    gyroX,
                    gyroY,
                    gyroZ,
                    accelX,
                    accelY,
                    accelZ
            );

            // Every sample from one call gets the same time, the value passed to feed, and not a
            // time of its own.
            Double sampleTime = time;

            samples.add(new q4.g_2(reading, sampleTime));
        }

        // Empty when the chunk held no complete navigation frame, even if other frames were
        // decoded.
        return samples;
    }

    @Override
    public final String status() {
        // Takes the same lock as feed's counting step, so the map, history and counts are read
        // together.
        synchronized (this) {
            StringBuilder builder = new StringBuilder();

            builder.append("Pacotes UBX: " + packetCount + " com o checksum certo, " + buffer.flags + " tortos\n");

            if (!countsByClassAndId.isEmpty()) {
                Set<Map.Entry<String, Integer>> entries = countsByClassAndId.entrySet();

                builder.append("Por classe e id: ");

                String countsText = r4.l_2.I0(
                        entries,
                        " · ",
                        null,
                        null,
                        (Map.Entry<String, Integer> e) -> e.getKey() + ": " + e.getValue(),
                        30
                );

                builder.append(countsText);
                builder.append('\n');
            }

            // Reads the volatile field once, so every value below comes from the same record.
            GpsData data = lastReading;

            if (data != null) {
                int fixStatus = data.fixStatus;

                GpsReading reading = data.reading;

                Integer satellites = reading.satellites;

                Double accuracy = reading.accuracy;

                builder.append("Últimos dados: fix " + fixStatus + ", " + satellites + " satélites, precisão " + accuracy + " m, ");

                String powerStatus;

                // Matches the powered branch in feed, where voltage is set when powered and
                // battery and charging are set otherwise.
                if (powered) {
                    String powerText = "alimentação " + data.voltage + " V";

                    powerStatus = powerText;

                } else {
                    Integer battery = data.reading.battery;

                    String charging = "";

                    if (F4.j_2.a(data.reading.charging, Boolean.TRUE)) {
                        charging = " (carregando)";
                    }

                    String batteryText = "bateria " + battery + '%' + charging;

                    powerStatus = batteryText;
                }

                builder.append(powerStatus);

                Object[] arguments = new Object[]{
                        data.year,
                        data.mes,
                        data.day,
                        data.hora,
                        data.minuto,
                        data.segundo,
                        data.itow
                };

                // The year is padded to four digits and each other field to two, so month 3 prints
                // as 03.
                String utcText = String.format(
                        ", hora UTC %04d-%02d-%02d %02d:%02d:%02d, iTOW %d\n",
                        Arrays.copyOf(arguments, 7)
                );

                builder.append(utcText);
            }

            builder.append("Os últimos " + recentPackets.R + " pacotes (classe id · payload):\n");

            for (String packet : (Iterable<String>) recentPackets) {
                builder.append("  ");
                builder.append(packet);
                builder.append('\n');
            }

            return builder.toString();
        }
    }

    @Override
    public final int badChecksumCount() {
        // Counts oversized lengths as well as checksum mismatches.
        return buffer.flags;
    }

    @Override
    public final int packetCount() {
        return packetCount;
    }
}
