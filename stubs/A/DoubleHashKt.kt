package A

import android.content.SharedPreferences

/** Stand-in for the R8 synthetic outline class A.m_2 under its half-renamed name; hands on to [m_2]. */
object DoubleHashKt {
    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) = m_2.k(prefs, key, value)
    @JvmStatic fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) = m_2.l(prefs, key, value)
    @JvmStatic fun hashDouble(value: Double, hash: Int, factor: Int): Int = m_2.c(value, hash, factor)
    @JvmStatic fun surround(prefix: Any?, value: Any?, suffix: Any?): String = m_2.p(prefix, value, suffix)
    @JvmStatic fun p(prefix: Any?, value: Any?, suffix: Any?): String = m_2.p(prefix, value, suffix)
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = s.s_2.g(a, b, c, d, e)
}
