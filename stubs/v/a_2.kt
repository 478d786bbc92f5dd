package v

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.camera.core.impl.Quirk

/**
 * Stand-in for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (minified v.a_2): the
 * device's quirks, loaded once from Build; a.i(class) = get(class), the quirk or null.
 */
object a_2 {
    class Quirks(private val quirks: List<Quirk>) {
        fun <T : Quirk> i(quirkClass: Class<T>): T? =
            quirks.firstOrNull { quirkClass.isAssignableFrom(it.javaClass) }?.let { quirkClass.cast(it) }
    }

    @JvmField
    val a: Quirks = Quirks(
        buildList {
            if (FlashAvailabilityBufferUnderflowQuirk.load()) add(FlashAvailabilityBufferUnderflowQuirk())
        },
    )
}
