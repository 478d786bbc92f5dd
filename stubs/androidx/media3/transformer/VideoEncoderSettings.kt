/*
 * Only the bitrate is kept, while media3's builder offers further encoder settings.
 */
package androidx.media3.transformer

/** Replacement for androidx.media3.transformer.VideoEncoderSettings: the requested bitrate (-1 = unset). */
class VideoEncoderSettings private constructor(@JvmField val bitrate: Int) {
    class Builder {
        private var bitrate = -1

        fun setBitrate(bitrate: Int): Builder = apply { this.bitrate = bitrate }

        fun build(): VideoEncoderSettings = VideoEncoderSettings(bitrate)
    }
}
