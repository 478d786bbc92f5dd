package app.util

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, string concatenation, SharedPreferences edits, checked
 * JSONObject.optString, linear interpolation. Hands on to the outline holders under their minified
 * names (A.m_2, s.s_2).
 */
object DoubleHashKt {
    @JvmStatic fun checkedOptString(previous: Any?, previousExpression: String, json: JSONObject, key: String, expression: String): String = A.m_2.h(previous, previousExpression, json, key, expression)
    @JvmStatic fun optStringChecked(previous: Any?, previousExpression: String, json: JSONObject, key: String, expression: String): String = A.m_2.h(previous, previousExpression, json, key, expression)
    @JvmStatic fun combineHash(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun joinPath(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
    @JvmStatic fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) = A.m_2.l(prefs, key, value)
    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) = A.m_2.k(prefs, key, value)
    @JvmStatic fun smooth(a: Double, b: Double, fraction: Double, c: Double): Double = A.m_2.b(a, b, fraction, c)
}
