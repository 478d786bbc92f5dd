package util

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps. Hands on to the outline holders under their minified names (u0.Q_2).
 */
object HashCombiner {
    @JvmStatic fun combine(hash: Int, factor: Int, value: String?): Int = u0.Q_2.a(hash, factor, value)
    @JvmStatic fun hashString(hash: Int, factor: Int, value: String?): Int = u0.Q_2.a(hash, factor, value)
}
