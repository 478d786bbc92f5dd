package y2

import android.media.MediaCodecInfo

/**
 * Replacement for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (minified y2.n_2; media3 is
 * not served): one decoder of the platform codec list, with its capabilities for the MIME type.
 */
class n_2(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    /** capabilities (null when the codec gives none for the type). */
    @JvmField val d: MediaCodecInfo.CodecCapabilities?,
)
