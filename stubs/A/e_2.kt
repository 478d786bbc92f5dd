package A

/**
 * Stand-in for an R8 lambda group in A (minified A.e_2): new e_2(kind, captured), captured in Q.
 * Kind 24 is CameraX's supplier of a camera's characteristics (Q = the CameraCharacteristicsCompat
 * t.b_2) handed to its flash-availability check; get() supplies Q.
 */
class e_2(private val kind: Int, @JvmField val Q: Any?) {
    fun get(): Any? = when (kind) {
        24 -> Q
        else -> throw UnsupportedOperationException("A.e_2 kind $kind")
    }
}
