package l2

/**
 * Replacement for androidx.media3.common.Format.Builder (minified l2.o_2; media3 is not served):
 * the builder fields the app sets, read by [p_2]'s constructor.
 */
class o_2 {
    /** sampleMimeType. */
    @JvmField
    var m: String? = null
}
