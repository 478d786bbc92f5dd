package H2

/**
 * Replacement for androidx.media3.extractor.SeekMap.Unseekable (minified H2.s_2; media3 is not
 * served): a seek map of [durationUs] that seeks nowhere but the start.
 */
class s_2(@JvmField val durationUs: Long) : B_2
