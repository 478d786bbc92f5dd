package app.common

import org.json.JSONObject

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, string concatenation, checked JSONObject.optString. Hands on to the
 * outline holders under their minified names (A.m_2, s.s_2).
 */
object DoubleHashKt {
    @JvmStatic fun addHash(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun buildPath(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
    @JvmStatic fun checkedOptString(previous: Any?, previousExpression: String, json: JSONObject, key: String, expression: String): String = A.m_2.h(previous, previousExpression, json, key, expression)
    @JvmStatic fun combineHash(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun hashDouble(value: Double, hash: Int, factor: Int): Int = A.m_2.c(value, hash, factor)
    @JvmStatic fun startBuilder(a: Any?, b: Any?): StringBuilder = A.m_2.q(a, b)
}
