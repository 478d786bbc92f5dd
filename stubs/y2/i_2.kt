package y2

import android.media.MediaCodecList

/**
 * Replacement for androidx.media3.exoplayer.mediacodec.MediaCodecSelector (minified y2.i_2; media3
 * is not served): lists the platform decoders for a MIME type. [Q] is DEFAULT, which reads
 * android.media.MediaCodecList (regular codecs) as media3's default does.
 */
fun interface i_2 {
    /** getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder). */
    fun a(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<n_2>

    companion object {
        @JvmField
        val Q: i_2 = i_2 { mimeType, secure, tunneling ->
            val out = ArrayList<n_2>()
            try {
                for (info in MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos) {
                    if (info.isEncoder) continue
                    val type = info.supportedTypes.firstOrNull { it.equals(mimeType, ignoreCase = true) } ?: continue
                    val caps = try { info.getCapabilitiesForType(type) } catch (e: IllegalArgumentException) { null }
                    if (secure && caps?.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback) != true) continue
                    if (tunneling && caps?.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback) != true) continue
                    out.add(n_2(info.name, type, caps))
                }
            } catch (e: RuntimeException) {
                throw t_2(e)
            }
            out
        }
    }
}
