package m1

/**
 * Stand-in for a library class of the minified build that only TrackTaskLambda kind 6 names: a
 * holder whose P takes each float a flow emits. No app code makes one; the class is what that
 * kind compiles against.
 */
open class s0_2 {
    @JvmField
    val P = Value()

    class Value {
        @JvmField
        var value = 0f

        fun l(value: Float) {
            this.value = value
        }
    }
}
