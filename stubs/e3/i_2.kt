package e3

/**
 * Stand-in for androidx.media3.extractor.text.SubtitleParser.OutputOptions (minified e3.i_2):
 * a = startTimeUs (C.TIME_UNSET for all), b = outputAllCues (also the cues before the start).
 */
class i_2(@JvmField val a: Long, @JvmField val b: Boolean) {
    companion object {
        /** OutputOptions.allCues(). */
        @JvmField
        val ALL: i_2 = i_2(a_2.TIME_UNSET, false)
    }
}
