package e3

/**
 * Stand-in for androidx.media3.extractor.text.CuesWithTiming (minified e3.a_2): the cues shown
 * from startTimeUs for durationUs.
 */
class a_2(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long) {
    /** endTimeUs: unset (C.TIME_UNSET) when the start or duration is. */
    @JvmField
    val endTimeUs: Long = if (startTimeUs == TIME_UNSET || durationUs == TIME_UNSET) TIME_UNSET else startTimeUs + durationUs

    companion object {
        const val TIME_UNSET: Long = Long.MIN_VALUE + 1
    }
}
