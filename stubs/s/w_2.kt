package s

import t.b_2 as CameraCharacteristicsCompat

/**
 * Stand-in for androidx.camera.camera2.internal.Camera2CameraInfoImpl (minified s.w_2): a_3 =
 * the camera id, b = its characteristics (b.a(key) = get). The phone camera is a device: the
 * values describe the stand-in camera.
 */
class w_2(
    @JvmField val a_3: String,
    @JvmField val b: CameraCharacteristicsCompat,
    private val lensFacing: Int,
    zoom: app.telemetry2.a0_2,
) : B.A_2 {
    private val zoomState = androidx.lifecycle.LiveData(zoom)

    override fun c(): Int = lensFacing

    override fun l(): androidx.lifecycle.LiveData<app.telemetry2.a0_2> = zoomState
}
