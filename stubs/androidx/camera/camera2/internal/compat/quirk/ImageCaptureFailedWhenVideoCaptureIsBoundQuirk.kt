package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

/**
 * Replacement for CameraX camera2 ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (CameraX is not served). e, f, g, h, i are its
 * device tests; the phone here is a stand-in device that none of them names, so each is false.
 */
class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk : Quirk {
    companion object {
        @JvmStatic
        fun e(): Boolean = false

        @JvmStatic
        fun f(): Boolean = false

        @JvmStatic
        fun g(): Boolean = false

        @JvmStatic
        fun h(): Boolean = false

        @JvmStatic
        fun i(): Boolean = false
    }
}
