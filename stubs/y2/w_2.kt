package y2

/**
 * Replacement for androidx.media3.exoplayer.mediacodec.MediaCodecUtil's statics (minified y2.w_2;
 * media3 is not served).
 */
object w_2 {
    /**
     * getDecoderInfosSoftMatch(selector, format, requiresSecureDecoder, requiresTunnelingDecoder):
     * the decoders for the format's sample MIME type (none without a type).
     */
    @JvmStatic
    fun g(selector: i_2, format: l2.p_2, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<n_2> {
        val mimeType = format.n ?: return emptyList()
        return selector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    }
}
