package c

/**
 * Stand-in for androidx.activity.OnBackPressedCallback (minified c.v_2): a = isEnabled,
 * c = enabledChangedCallback, a() = handleOnBackPressed.
 */
abstract class v_2(enabled: Boolean) {
    @JvmField
    var a: Boolean = enabled

    @JvmField
    var c: F4.h_2? = null

    abstract fun a()
}
