/*
 * Reports whether a camera's characteristics say it has a flash. A BufferUnderflowException thrown
 * while reading FLASH_INFO_AVAILABLE, or a missing value for that key, both count as no flash; the
 * messages name the manufacturer, model and API level.
 */
package android.support.v4.media.session

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import java.nio.BufferUnderflowException

// The flash-availability check, moved here from SessionUiKt.6.kt (a later generation left out of
// the build) so that DeviceHelper's camera constructor can call it.

fun isFlashAvailable(characteristics: A.e_2): Boolean {
    // The read gives null when the key is absent. The catch returns false from the whole function,
    // so the code after this expression runs only when the read completed.
    val isFlashAvailable: Boolean? = try {
        (characteristics.Q as t.b_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // Both branches end at the same false return. The second also passes the exception e along
        // with its message.
        if (v.a_2.a.i(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            a.a_2.B(
                "FlashAvailability",
                String.format(
                    "Device is known to throw an exception while checking flash availability. " +
                        "Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                )
            )
        } else {
            a.a_2.H(
                "FlashAvailability",
                String.format(
                    "Exception thrown while checking for flash availability on device not known " +
                        "to throw exceptions during this check. Please file an issue at " +
                        "https://issuetracker.google.com/issues/new?component=618491&template=1257717 " +
                        "with this error message [Manufacturer: %s, Model: %s, API Level: %d].\n" +
                        "Flash is not available.",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                ),
                e
            )
        }
        return false
    }

    // A null read is not treated as an exception: it only produces a message here and becomes
    // false below.
    if (isFlashAvailable == null) {
        a.a_2.d0(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }
    // A read of true or false passes through unchanged.
    return isFlashAvailable ?: false
}
