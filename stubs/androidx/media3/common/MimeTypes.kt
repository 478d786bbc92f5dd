package androidx.media3.common

/** Replacement for androidx.media3.common.MimeTypes (media3 is not served): the MIME types used. */
object MimeTypes {
    const val VIDEO_H264: String = "video/avc"
}
