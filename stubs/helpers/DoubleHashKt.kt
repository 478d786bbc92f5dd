package helpers

import android.content.SharedPreferences

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, SharedPreferences edits. Hands on to the outline holders under their minified
 * names (A.m_2).
 */
object DoubleHashKt {
    @JvmStatic fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) = A.m_2.l(prefs, key, value)
    @JvmStatic fun wrap(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
}
