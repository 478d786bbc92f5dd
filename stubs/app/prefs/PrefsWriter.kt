package app.prefs

import android.content.SharedPreferences

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * SharedPreferences edits. Hands on to the outline holders under their minified names (A.m_2).
 */
object PrefsWriter {
    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) = A.m_2.k(prefs, key, value)
}
