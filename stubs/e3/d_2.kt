package e3

/**
 * Stand-in for androidx.media3.extractor.text.Subtitle (minified e3.d_2): a(timeUs) =
 * getNextEventTimeIndex (-1 when none), o() = getEventTimeCount, k(index) = getEventTime,
 * e(timeUs) = getCues.
 */
interface d_2 {
    fun a(timeUs: Long): Int

    fun o(): Int

    fun k(index: Int): Long

    fun e(timeUs: Long): List<*>
}
