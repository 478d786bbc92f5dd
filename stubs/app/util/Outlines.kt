package app.util

import android.content.SharedPreferences

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, SharedPreferences edits. Hands on to the outline holders under their minified
 * names (A.m_2).
 */
object Outlines {
    @JvmStatic fun concat(prefix: Any?, value: Any?, suffix: Any?): String = A.m_2.p(prefix, value, suffix)
    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) = A.m_2.k(prefs, key, value)
}
