/*
 * Turns NMEA text into checked sentence bodies and numbers: a line is accepted only with a
 * matching XOR checksum, empty fields read as null, times become seconds since midnight and
 * coordinates become signed decimal degrees. Each parser signals bad input by returning null.
 */
package app.account;

import java.util.List;
import java.util.Set;

public abstract class NmeaUtils {
    public static final Set fixTypes = I3.v_2.r0(new Integer[]{1, 2, 3, 4, 5, 8, 9});
    public static final Set faaModes = I3.v_2.r0(new Character[]{'E', 'M', 'N'});

    public static Double parseCoordinate(String str, String hemisphere) {
        Double parsed;
        if (str != null && (parsed = N4.o_2.z0(str)) != null) {
            double value = parsed;
            // degrees and minutes are packed together as DDMM.MMMM
            double degrees = Math.floor(value / 100);
            // For "4807.038" with "N": degrees = 48, minutes = 7.038, result 48 + 7.038/60 =
            // 48.1173; "S" or "W" negates, any other or missing hemisphere gives null.
            double minutes = value - ((double) 100 * degrees);
            if (minutes >= 60.0d) {
                return null;
            }
            double decimal = minutes / 60 + degrees;
            if (hemisphere != null) {
                switch (hemisphere) {
                    case "N":
                    case "E":
                        return decimal;
                    case "S":
                    case "W":
                        return -decimal;
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    public static String validatedBody(String str) {
        String strTrim = N4.i_2.h1(str).toString();
        // Needs at least 9 characters, a leading '$' and a '*' followed by exactly two hex digits
        // at the end.
        if (strTrim.length() < 9 || strTrim.charAt(0) != '$') {
            return null;
        }
        int starIndex = N4.i_2.V0(strTrim, '*');
        if (starIndex < 0 || starIndex + 3 != strTrim.length()) {
            return null;
        }
        String checksumText = strTrim.substring(starIndex + 1);
        Integer expected = N4.p_2.I0(checksumText, 16);
        if (expected == null) {
            return null;
        }
        int expectedValue = expected;
        // the checksum is the XOR of every character between '$' and '*'
        int checksum = 0;
        // For example, a body "AB" gives 0x41 ^ 0x42 = 0x03, which must equal the hex digits after
        // '*'.
        for (int i = 1; i < starIndex; i++) {
            checksum ^= strTrim.charAt(i);
        }
        if (checksum != expectedValue) {
            return null;
        }
        return strTrim.substring(1, starIndex);
    }

    public static final String fieldAt(int index, List fields) {
        String field = (String) r4.l_2.E0(index, fields);
        // A null or empty entry reads as null, so callers treat a blank field and a missing one
        // alike.
        if (field != null && field.length() > 0) {
            return field;
        }
        return null;
    }

    public static Double parseUtcTime(String str) {
        if (str == null || str.length() < 6) {
            return null;
        }
        Integer hours = N4.p_2.H0(str.substring(0, 2));
        if (hours == null) {
            return null;
        }
        int hoursValue = hours;
        Integer minutes = N4.p_2.H0(str.substring(2, 4));
        if (minutes == null) {
            return null;
        }
        int minutesValue = minutes;
        Double seconds = N4.o_2.z0(str.substring(4));
        if (seconds == null) {
            return null;
        }
        double secondsValue = seconds;
        // For "123519.50": 12*3600 + 35*60 + 19.5 = 45319.5 s. Hours above 23, minutes above 59 or
        // seconds of 61 or more give null.
        if (hoursValue <= 23 && minutesValue <= 59 && !(secondsValue >= 61.0)) {
            return minutesValue * 60.0 + hoursValue * 3600.0 + secondsValue;
        }
        return null;
    }
}
