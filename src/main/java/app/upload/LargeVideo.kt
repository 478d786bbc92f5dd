package app.upload

/**
 * Whether a video is big enough that sending it over mobile data is worth a choice (the upload
 * panel then offers "Mandar pelo Wi-Fi" first): above 100 MB (decimal) once its size is known; a
 * whole-session video (lap 0) whose size isn't known yet counts as big too, since it runs for the
 * whole session.
 */
fun isLargeVideo(lap: Int, sizeBytes: Long?): Boolean =
    if (sizeBytes == null) lap == 0 else sizeBytes > LARGE_VIDEO_BYTES

/** 100 MB, in decimal megabytes as the panel shows sizes. */
const val LARGE_VIDEO_BYTES = 100_000_000L
