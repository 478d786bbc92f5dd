package androidx.media3.common

/**
 * Replacement for androidx.media3.common.MediaItem (media3 is not served): a source uri and the
 * clipping of it, made with [Builder].
 */
class MediaItem private constructor(
    @JvmField val uri: String?,
    @JvmField val clippingConfiguration: ClippingConfiguration,
) {
    /** Start and end of the clipped piece in milliseconds; END_OF_SOURCE = to the end. */
    class ClippingConfiguration private constructor(@JvmField val startPositionMs: Long, @JvmField val endPositionMs: Long) {
        class Builder {
            private var start = 0L
            private var end = C_TIME_END_OF_SOURCE

            fun setStartPositionMs(startPositionMs: Long): Builder = apply { start = startPositionMs }

            fun setEndPositionMs(endPositionMs: Long): Builder = apply { end = endPositionMs }

            fun build(): ClippingConfiguration = ClippingConfiguration(start, end)
        }

        companion object {
            @JvmField
            val UNSET: ClippingConfiguration = Builder().build()
        }
    }

    class Builder {
        private var uri: String? = null
        private var clipping = ClippingConfiguration.UNSET

        fun setUri(uri: String?): Builder = apply { this.uri = uri }

        fun setClippingConfiguration(clippingConfiguration: ClippingConfiguration): Builder = apply { clipping = clippingConfiguration }

        fun build(): MediaItem = MediaItem(uri, clipping)
    }

    companion object {
        /** C.TIME_END_OF_SOURCE. */
        const val C_TIME_END_OF_SOURCE: Long = Long.MIN_VALUE

        @JvmStatic
        fun fromUri(uri: String): MediaItem = Builder().setUri(uri).build()
    }
}
