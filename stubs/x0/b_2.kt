package x0

/**
 * Stand-in for androidx.compose.foundation.text.modifiers.MinLinesConstrainer (minified x0.b_2):
 * what a min/max-lines height is computed for (layout direction [a], resolved style [b], density
 * [c], font resolver [d]); [h] is the last one made, shared while those stay the same.
 */
class b_2(
    @JvmField val a: G1.k_2,
    @JvmField val b: u1.J_2,
    @JvmField val c: G1.c_2,
    @JvmField val d: z1.h_2,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
