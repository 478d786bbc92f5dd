package B

/**
 * Stand-in for androidx.camera.core.impl.CameraInternal (minified B.C_2), one camera of the
 * CameraX repository: f() = getCameraInfoInternal. The phone camera is a device: this one only
 * carries its description.
 */
open class C_2(private val info: s.w_2) {
    fun f(): s.w_2 = info
}
