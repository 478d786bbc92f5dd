package e3

/**
 * Replacement for androidx.media3.extractor.text.SubtitleParser.Factory (minified e3.h_2; media3 is
 * not served): supportsFormat a, getCueReplacementBehavior b, create h.
 */
interface h_2 {
    fun a(format: l2.p_2): Boolean

    fun b(format: l2.p_2): Int

    fun h(format: l2.p_2): j_2
}
