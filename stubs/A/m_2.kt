package A

import android.content.SharedPreferences
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

/**
 * Stand-in for the R8 synthetic outline class A.m_2 (no library class: R8 moved repeated
 * instruction runs of the app here). Each member does the folded run its callers imply:
 * data-class hash steps, string concatenation, SharedPreferences edits, optString checks and
 * linear interpolation.
 */
object m_2 {
    /** Linear step `(a - b) * fraction + c`: lerp(b, a, fraction) when c == b. */
    @JvmStatic fun b(a: Double, b: Double, fraction: Double, c: Double): Double = (a - b) * fraction + c

    /** Data-class hash step for a double field: `(hash + Double.hashCode(value)) * factor`. */
    @JvmStatic fun c(value: Double, hash: Int, factor: Int): Int = (hash + java.lang.Double.hashCode(value)) * factor

    @JvmStatic fun e(a: Any?, b: Any?): String = "$a$b"

    @JvmStatic fun f(a: Any?, b: Any?, c: Any?): String = "$a$b$c"

    /** Checks the previous optString value, then reads and checks `json.optString(key)`. */
    @JvmStatic fun h(previous: Any?, previousExpression: String, json: JSONObject, key: String, expression: String): String {
        Intrinsics.checkNotNullExpressionValue(previous, previousExpression)
        val value = json.optString(key)
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return value
    }

    @JvmStatic fun k(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic fun l(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic fun o(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic fun p(prefix: Any?, value: Any?, suffix: Any?): String = "$prefix$value$suffix"

    @JvmStatic fun q(a: Any?, b: Any?): StringBuilder = StringBuilder().append(a).append(b)
}
