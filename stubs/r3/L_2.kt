package r3

/**
 * Stand-in for androidx.camera.camera2.interop.Camera2CameraInfo (minified r3.L_2): C(info) =
 * from(cameraInfo); Q = the Camera2CameraInfoImpl it wraps.
 */
class L_2 private constructor(@JvmField val Q: s.w_2) {
    companion object {
        @JvmStatic
        fun C(cameraInfo: B.A_2): L_2 {
            require(cameraInfo is s.w_2) { "CameraInfo doesn't contain Camera2 implementation." }
            return L_2(cameraInfo)
        }
    }
}
