package app.capture

/**
 * Stand-in for androidx.media3.effect.OverlayEffect (named app.capture.LogSession in the code):
 * the overlays drawn over each video frame, in order.
 */
class LogSession(@JvmField val overlays: List<app.video.FrameSource>) : androidx.media3.common.Effect
