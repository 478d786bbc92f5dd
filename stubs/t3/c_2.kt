package t3

/**
 * Replacement for androidx.media3.extractor.ogg.OggSeeker (minified t3.c_2; media3 is not served):
 * createSeekMap d, read f, startSeek g.
 */
interface c_2 {
    fun d(): H2.B_2

    fun f(input: H2.k_2): Long

    fun g(position: Long)
}
