package P

/**
 * Stand-in for an R8 lambda group in P (minified P.d_2): new d_2(kind, captured). Kind 0 is the
 * androidx.arch.core Function made from a Kotlin function in ProcessCameraProvider.getInstance:
 * apply(input) = captured(input).
 */
class d_2(private val kind: Int, private val captured: Any?) {
    fun apply(input: Any?): Any? = when (kind) {
        0 -> @Suppress("UNCHECKED_CAST") (captured as E4.c_2<Any?, Any?>).c(input)
        else -> throw UnsupportedOperationException("P.d_2 kind $kind")
    }
}
