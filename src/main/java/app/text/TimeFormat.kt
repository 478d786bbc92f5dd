package app.text

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Textos de tempo das telas e do vídeo: vírgula decimal, "—" quando não há valor. DeviceHelper's
 * formatSignedTime/formatSignedDelta hand on to these.
 */
object TimeFormat {
    /** Seconds as "m:ss,dd" (or "s,dd" under a minute) with a leading "-" when negative. */
    @JvmStatic
    fun formatSignedTime(v: Double?, decimals: Int): String {
        if (v == null || v.isNaN()) return "—"
        val pow = 10.0.pow(decimals)
        // Rounding happens before splitting into minutes. 59.996 at 2 decimals becomes 60.00 and
        // prints as 1:00,00, never 0:60,00.
        val rounded = (abs(v) * pow).roundToLong() / pow
        val mins = (rounded / 60).toInt()
        val secs = rounded - mins * 60
        val body =
            if (mins > 0) String.format("%d:%0${if (decimals > 0) decimals + 3 else 2}.${decimals}f", mins, secs)
            else String.format("%.${decimals}f", secs)
        // The sign is taken from the unrounded value, and the decimal point becomes a comma.
        return (if (v < 0) "-" else "") + body.replace('.', ',')
    }

    /** A difference in seconds with its sign, "+" for zero and up, "−" below, two decimals. */
    @JvmStatic
    fun formatSignedDelta(v: Double?): String {
        if (v == null || v.isNaN()) return "—"
        // Zero and -0.0 both get "+". Negatives use the Unicode minus sign rather than a hyphen.
        val sign = if (v >= 0) "+" else "\u2212"
        return sign + "%.2f".format(abs(v)).replace('.', ',')
    }

    /** A lap time in seconds as "m:ss,dd" (or "s,dd" under a minute); "—" when there is none. */
    @JvmStatic
    fun formatLapTime(v: Double?, decimals: Int): String = formatSignedTime(v, decimals)
}
