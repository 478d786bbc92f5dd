package app.telemetry2

/**
 * Stand-in for androidx.camera.core.ZoomState (minified a0_2, named in the app.telemetry2 package
 * by the minifier's output): d() = getMinZoomRatio, a() = getMaxZoomRatio, b() = getZoomRatio.
 */
class a0_2(private val zoomRatio: Float, private val minZoomRatio: Float, private val maxZoomRatio: Float) {
    fun d(): Float = minZoomRatio

    fun a(): Float = maxZoomRatio

    fun b(): Float = zoomRatio

    /** getLinearZoom: the ratio placed between the ends, 0 to 1. */
    fun c(): Float = if (maxZoomRatio == minZoomRatio) 0f else (zoomRatio - minZoomRatio) / (maxZoomRatio - minZoomRatio)
}
