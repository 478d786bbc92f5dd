/*
 * Maps MIME types as media3's MimeTypes does, except that normalizing also trims surrounding
 * spaces, which media3 leaves in place.
 */
package l2

import java.util.Locale

/** Replacement for androidx.media3.common.MimeTypes' statics (minified l2.J_2; media3 is not served). */
object J_2 {
    /** normalizeMimeType(mimeType): lower case, with the legacy aliases media3 maps. */
    @JvmStatic
    fun l(mimeType: String?): String? {
        if (mimeType == null) return null
        val lower = mimeType.trim().lowercase(Locale.ROOT)
        return when (lower) {
            "audio/x-flac" -> "audio/flac"
            "audio/mp3" -> "audio/mpeg"
            "audio/x-wav" -> "audio/wav"
            else -> lower
        }
    }

    /** getTrackType(mimeType): C.TRACK_TYPE_AUDIO 1, VIDEO 2, TEXT 3, IMAGE 4, METADATA 5, UNKNOWN -1. */
    @JvmStatic
    fun g(mimeType: String?): Int {
        if (mimeType.isNullOrEmpty()) return -1
        val type = mimeType.substringBefore('/').lowercase(Locale.ROOT)
        return when {
            type == "audio" -> 1
            type == "video" -> 2
            type == "text" || mimeType in TEXT_APPLICATION_TYPES -> 3
            type == "image" -> 4
            // application/x-camera-motion falls to -1 here, where media3 returns its camera-motion
            // track type.
            mimeType == "application/id3" || mimeType == "application/x-emsg" || mimeType == "application/x-scte35" -> 5
            else -> -1
        }
    }

    private val TEXT_APPLICATION_TYPES = setOf(
        "application/cea-608", "application/cea-708", "application/x-mp4-cea-608", "application/x-subrip",
        "application/ttml+xml", "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/x-rawcc",
        "application/vobsub", "application/pgs", "application/dvbsubs", "application/x-media3-cues",
    )
}
