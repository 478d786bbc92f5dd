package V0

/** Stand-in for androidx.compose.ui.geometry.Offset (half-renamed; = V0.c_2, with the field named packedValue). */
class Offset(packed: Long) : c_2(packed) {
    @JvmField
    val packedValue: Long = packed
}
