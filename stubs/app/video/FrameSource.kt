package app.video

import android.graphics.Bitmap

/**
 * Stand-in for androidx.media3.effect.BitmapOverlay (named app.video.FrameSource in the code):
 * renderFrame(presentationTimeUs) = getBitmap, the picture laid over the video at that time.
 */
abstract class FrameSource {
    abstract fun renderFrame(presentationTimeUs: Long): Bitmap
}
