package t2

/**
 * Stand-in for androidx.media3.exoplayer.SeekParameters (minified t2.e0_2): how far a seek may
 * land from the asked position; c = EXACT.
 */
class e0_2(@JvmField val toleranceBeforeUs: Long, @JvmField val toleranceAfterUs: Long) {
    companion object {
        @JvmField
        val c: e0_2 = e0_2(0, 0)
    }
}
