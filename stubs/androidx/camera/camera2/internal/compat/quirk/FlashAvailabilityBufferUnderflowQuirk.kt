package androidx.camera.camera2.internal.compat.quirk

import android.os.Build
import androidx.camera.core.impl.Quirk
import java.util.Locale

/**
 * Replacement for CameraX camera2 FlashAvailabilityBufferUnderflowQuirk (CameraX is not served):
 * devices whose FLASH_INFO_AVAILABLE read throws BufferUnderflowException; [load] tells whether
 * this device is one of them.
 */
class FlashAvailabilityBufferUnderflowQuirk : Quirk {
    companion object {
        private val KNOWN_AFFECTED_MODELS = setOf("sprd" to "lemp", "sprd" to "dm20c")

        @JvmStatic
        fun load(): Boolean =
            (Build.MANUFACTURER.lowercase(Locale.US) to Build.MODEL.lowercase(Locale.US)) in KNOWN_AFFECTED_MODELS
    }
}
