package B

/** Stand-in for androidx.camera.core.impl.CameraCaptureResult (minified B.t_2): c() = getCaptureResult. */
interface t_2 {
    fun c(): android.hardware.camera2.CaptureResult?
}
