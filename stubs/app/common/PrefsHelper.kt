package app.common

import android.content.SharedPreferences

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * SharedPreferences edits. Hands on to the outline holders under their minified names (A.m_2).
 */
object PrefsHelper {
    @JvmStatic fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) = A.m_2.l(prefs, key, value)
    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) = A.m_2.k(prefs, key, value)
}
