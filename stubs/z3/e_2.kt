package z3

/**
 * Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl (minified z3.e_2), the part the
 * app's merged lifecycle observer touches: field f = isAllowingSavingState, raised on ON_START and
 * lowered on ON_STOP. The served class keeps that flag behind internal accessors, so the field R8
 * left stands here on its own.
 */
class e_2 {
    @JvmField
    var f: Boolean = false
}
