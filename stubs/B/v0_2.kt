package B

/**
 * Stand-in for androidx.camera.core.impl.QuirkSettings (minified B.v0_2): a(class, onDevice) =
 * shouldEnableQuirk, the device test unless the settings force the quirk on or off.
 */
class v0_2(
    private val enabledWhenDeviceHasQuirk: Boolean,
    private val forceEnabled: Set<Class<*>>,
    private val forceDisabled: Set<Class<*>>,
) {
    fun a(quirkClass: Class<*>, isOnDevice: Boolean): Boolean = when {
        quirkClass in forceEnabled -> true
        quirkClass in forceDisabled -> false
        else -> enabledWhenDeviceHasQuirk && isOnDevice
    }

    companion object {
        /** QuirkSettings.withDefaultBehavior(). */
        @JvmStatic
        fun withDefaultBehavior(): v0_2 = v0_2(true, emptySet(), emptySet())
    }
}
