package B

/**
 * Stand-in for androidx.camera.core.CameraInfo (minified B.A_2): c() = getLensFacing (0 front,
 * 1 back, 2 external), l() = getZoomState.
 */
interface A_2 {
    fun c(): Int

    fun l(): androidx.lifecycle.LiveData<app.telemetry2.a0_2>
}
