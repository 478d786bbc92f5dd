package app.util

import android.content.SharedPreferences

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, SharedPreferences edits. Hands on to the outline holders under their minified
 * names (A.m_2, s.s_2).
 */
object StringFormat {
    @JvmStatic fun concat(a: Any?, b: Any?): String = s.s_2.e(a, b)
    @JvmStatic fun format(a: Any?, b: Any?, c: Any?): String = A.m_2.f(a, b, c)
    @JvmStatic fun setFlag(prefs: SharedPreferences, key: String, value: Boolean) = A.m_2.l(prefs, key, value)
}
