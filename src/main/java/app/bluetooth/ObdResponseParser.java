/*
 * Parses replies from an OBD adapter. Raw text becomes filtered lines that can be checked for
 * error markers, hex lines become byte arrays, and byte arrays become per-PID data slices or
 * trouble code strings. Every method is static. They share only the constant errorMarkers list and
 * ObdPidTable.pidCategories, which expectedResponseLength and parsePidResponses both read as the
 * data byte count after each PID byte. Bad input mostly yields null, an empty collection or a
 * partial map rather than an exception.
 */
package app.bluetooth;

import app.race.ValueFormatter;
import app.telemetry2.TelemetryUtils;
import app.text.NumberParsing;
import app.text.StringFunctions;
import checks.NullChecks;
import collections.ArrayStats;
import collections.CollectionFunctions;
import collections.CollectionIndex;
import collections.CollectionUtils;
import collections.EmptyListValue;
import collections.EmptyMapValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObdResponseParser {
    public static final ObdResponseParser instance = new ObdResponseParser();
    public static final List errorMarkers = CollectionIndex.asList(new String[]{"NO DATA", "STOPPED", "CAN ERROR", "BUS ERROR", "BUS BUSY", "UNABLE TO CONNECT", "ERROR", "?", "FB ERROR", "DATA ERROR", "BUFFER FULL", "ACT ALERT", "LV RESET", "LP ALERT"});

    // Returns the first line that reports an adapter error, or null.
    public static String findLastValidLine(List linhas) {
        NullChecks.checkParameterNotNull(linhas, "linhas");
        for (Object obj : linhas) {
            // Spaces are removed from both the line and each marker before the prefix test, so "NO
            // DATA" and "NODATA" both match, yet the line is returned with its spaces.
            String linha = NumberParsing.replace((String) obj, " ", "");
            List errorMarkers2 = errorMarkers;
            boolean isError = false;
            if (errorMarkers2 != null && !errorMarkers2.isEmpty()) {
                Iterator it = errorMarkers2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (NumberParsing.startsWith(linha, NumberParsing.replace((String) it.next(), " ", ""), false)) {
                        isError = true;
                        break;
                    }
                }
            }
            if (isError) return (String) obj;
            // A BUSINIT line counts as an error only if it also contains ERROR; filterLines keeps
            // exactly such lines so they reach this test.
            if (NumberParsing.startsWith(linha, "BUSINIT", false) && StringFunctions.contains(linha, "ERROR", false)) return (String) obj;
        }
        return null;
    }

    public static List parseDtcs(byte[] data, boolean compare, Integer limit) {
        List empty = EmptyListValue.INSTANCE;
        // A valid reply starts with the service number plus 64, so limit 3 needs 0x43. A null
        // limit throws NullPointerException on unboxing.
        if (data.length == 0 || (data[0] & 255) != limit.intValue() + 64) {
            return empty;
        }
        // With compare set, byte 1 caps the number of codes and pairs start at index 2; otherwise
        // pairs start at index 1. A trailing odd byte is ignored, and all-zero pairs are neither
        // added nor counted.
        int startIndex = compare ? 2 : 1;
        int expectedCount = Integer.MAX_VALUE;
        if (compare && data.length >= 2) {
            expectedCount = data[1] & 255;
        }
        ArrayList result = new ArrayList();
        int i = startIndex;
        while (i + 1 < data.length && result.size() < expectedCount) {
            int b1 = data[i] & 255;
            int b2 = data[i + 1] & 255;
            if (b1 != 0 || b2 != 0) {
                // Bytes 0x01 0x33 give P from the top two bits, then 0 and 1 from bits 5 and 4 and
                // from the low nibble, then 33 from b2, making P0133. A first byte of 0xC1 would
                // start U01.
                char prefix = "PCBU".charAt((b1 >> 6) & 3);
                Map genericCodes = DtcDescriptor.genericCodes;
                result.add(prefix + String.format("%X%X%02X", Arrays.copyOf(new Object[]{Integer.valueOf((b1 >> 4) & 3), Integer.valueOf(b1 & 15), Integer.valueOf(b2)}, 3)));
            }
            i += 2;
        }
        return result;
    }

    public static byte[] hexToBytes(String hex) {
        // Odd length or any non-hex character, a space included, returns null, while an empty
        // string gives an empty array. "410C" becomes {0x41, 0x0C}. Pairs above 7F wrap to
        // negative bytes, hence the & 255 in the parsers here.
        if (hex.length() % 2 != 0) return null;
        for (int i = 0; i < hex.length(); i++) {
            if (!StringFunctions.containsChar("0123456789ABCDEFabcdef", hex.charAt(i))) return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            String substring = hex.substring(i * 2, (i * 2) + 2);
            NullChecks.checkValueNotNull(substring, "substring(...)");
            TelemetryUtils.checkRadix(16);
            bytes[i] = (byte) Integer.parseInt(substring, 16);
        }
        return bytes;
    }

    public static Integer expectedResponseLength(List pedidos) {
        NullChecks.checkParameterNotNull(pedidos, "pedidos");
        // Counts 1 for the leading response byte plus, for each PID, its echoed PID byte and its
        // data length, so defaultPids gives 1 + 3 + 6 × 2 = 16. One PID without a length makes the
        // result null, and a repeated PID counts twice.
        int total = 1;
        for (Object pid : pedidos) {
            Integer length = (Integer) ObdPidTable.pidCategories.get(((Number) pid).intValue());
            if (length != null) {
                total += length + 1;
            } else {
                return null;
            }
        }
        return total;
    }

    public static ArrayList filterLines(String texto, String comando, boolean dir) {
        NullChecks.checkParameterNotNull(texto, "texto");
        // The first pass splits on CR and LF, trims each line and removes spaces when dir is set.
        // The second pass drops blank lines, the echoed command compared without spaces (never
        // matched when comando is null), SEARCHING lines and BUSINIT lines that lack ERROR.
        List<String> linhas = StringFunctions.split(texto, new char[]{'\r', '\n'});
        ArrayList result = new ArrayList(CollectionUtils.collectionSize(linhas));
        for (String str : linhas) {
            String line = StringFunctions.trim(str).toString();
            if (dir) line = NumberParsing.replace(line, " ", "");
            result.add(line);
        }

        ArrayList result2 = new ArrayList();
        for (Object obj : result) {
            String strValue = NumberParsing.replace((String) obj, " ", "");
            if (strValue.length() <= 0) continue;
            String comandoNormalizado = comando != null ? NumberParsing.replace(comando, " ", "") : null;
            if (strValue.equals(comandoNormalizado)) continue;
            if (NumberParsing.startsWith(strValue, "SEARCHING", false)) continue;
            if (NumberParsing.startsWith(strValue, "BUSINIT", false) && !StringFunctions.contains(strValue, "ERROR", false)) continue;
            result2.add(obj);
        }
        return result2;
    }

    public static Map parsePidResponses(byte[] data, List pedidos) {
        NullChecks.checkParameterNotNull(pedidos, "pedidos");
        Map result = EmptyMapValue.INSTANCE;
        if (data.length == 0 || (data[0] & 255) != 65) return result;
        Map mapResponses = new LinkedHashMap();
        int i;
        int i2;
        Integer valueOf;
        // With several PIDs, the bytes are read as a PID followed by that PID's pidCategories
        // length of data. Reading stops, returning what was collected, at an unknown or
        // unrequested PID or at a cut-off slice. 41 0C 1A F8 0D 32 with [12, 13] gives {12: 1A F8,
        // 13: 32}.
        if (pedidos.size() != 1) {
            i = 1;
            while (i < data.length) {
                int i3 = data[i] & 255;
                valueOf = (Integer) ObdPidTable.pidCategories.get(i3);
                if (valueOf != null) {
                    i2 = valueOf.intValue();
                    // contains looks up an Integer, so pedidos must hold Integer values on this
                    // path, whereas the single-PID branch compares through intValue.
                    if (!pedidos.contains(Integer.valueOf(i3))) return mapResponses;
                    int i4 = i + 1;
                    if (i4 + i2 > data.length) return mapResponses;
                    mapResponses.put(Integer.valueOf(i3), ArrayStats.copyRange(data, i4, i4 + i2));
                    i += i2 + 1;
                } else return mapResponses;
            }
        } else if (data.length >= 2 && (data[1] & 255) == ((Number) pedidos.get(0)).intValue()) {
            // A single PID takes every byte after its echo without using the length table, so any
            // extra trailing bytes stay in the slice.
            mapResponses.put(pedidos.get(0), ArrayStats.copyRange(data, 2, data.length));
        }
        return mapResponses;
    }

    public static String sanitizeText(ArrayList linhas) throws IOException {
        // After joining, only letters, digits, spaces, '-' and '.' are kept, and then the ends are
        // trimmed.
        String candidate = CollectionFunctions.joinToString(linhas, "", null, null, new ValueFormatter(4), 30);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < candidate.length(); i++) {
            char ch = candidate.charAt(i);
            if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-' || ch == '.') {
                result.append(ch);
            }
        }
        return StringFunctions.trim(result.toString()).toString();
    }
}
