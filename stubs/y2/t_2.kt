package y2

/**
 * Replacement for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
 * (minified y2.t_2; media3 is not served): the codec list could not be read.
 */
class t_2(cause: Throwable) : Exception("Failed to query underlying media codecs", cause)
