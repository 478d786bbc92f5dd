package androidx.media3.transformer

import android.content.Context

/** Replacement for androidx.media3.transformer.DefaultEncoderFactory: the encoder settings asked for. */
class DefaultEncoderFactory private constructor(@JvmField val requestedVideoEncoderSettings: VideoEncoderSettings) {
    /**
     * The context is ignored; media3 keeps it to create encoders.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var settings = VideoEncoderSettings.Builder().build()

        fun setRequestedVideoEncoderSettings(settings: VideoEncoderSettings): Builder = apply { this.settings = settings }

        fun build(): DefaultEncoderFactory = DefaultEncoderFactory(settings)
    }
}
