package l2

/**
 * Replacement for androidx.media3.common.Format (minified l2.p_2; media3 is not served): the fields
 * the app reads. Built from a [o_2] builder as Format.Builder.build() does; unset sizes are -1
 * (Format.NO_VALUE).
 */
class p_2(builder: o_2) {
    /** sampleMimeType. */
    @JvmField
    val n: String? = builder.m

    /** initializationData. */
    @JvmField
    val q: List<ByteArray> = emptyList()

    /** width. */
    @JvmField
    val u: Int = -1

    /** height. */
    @JvmField
    val v: Int = -1

    /** rotationDegrees. */
    @JvmField
    val x: Int = 0
}
