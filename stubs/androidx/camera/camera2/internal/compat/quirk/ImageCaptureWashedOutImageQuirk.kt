package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

/**
 * Replacement for CameraX camera2 ImageCaptureWashedOutImageQuirk (CameraX is not served). Its device-model lists are
 * CameraX data that is not served; the phone here is a stand-in device, so they name no model.
 */
class ImageCaptureWashedOutImageQuirk : Quirk {
    companion object {
        @JvmField
        val a: List<String> = emptyList()
    }
}
