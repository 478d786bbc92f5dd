/*
 * Converts text to a Double only when the whole string matches the DECIMAL pattern. Text that does
 * not match, or any NumberFormatException thrown by parseDouble, gives null instead of an
 * exception.
 */
package app.text;

import app.internal.Intrinsics;

public abstract class DoubleParsingKt extends NumberParsing {
    public static Double toDoubleOrNull(String $this$toDoubleOrNull) {
        Intrinsics.checkNotNullParameter($this$toDoubleOrNull, "<this>");
        try {
            Double d;
            DecimalPattern dec = NumberPatterns.DECIMAL;
            dec.getClass();
            if (dec.pattern.matcher($this$toDoubleOrNull).matches()) {
                d = new Double(Double.parseDouble($this$toDoubleOrNull));
            } else {
                d = null;
            }
            return d;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
