package k4

/**
 * Stand-in for com.google.common.collect.RegularImmutableList (minified k4.j0_2): [T] is its empty
 * instance (app/data/DeviceHelper.kt reads it only to load the class).
 */
class j0_2 private constructor() {
    companion object {
        @JvmField
        val T: N_2<Any> = N_2.Q
    }
}
