package H3

/**
 * Stand-in for two androidx.work classes R8 gave the same name: Operation.State (the state of an
 * enqueue or cancel operation: [d] = IN_PROGRESS, [SUCCESS], or a failure holding its throwable)
 * and the Tracer that OperationKt.launchOperation takes (no tracing here: a tracer is any l_2).
 * `new l_2(0)` is a SUCCESS state.
 */
class l_2 @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val throwable: Throwable? = null) {
    override fun toString(): String = when (kind) {
        0 -> "SUCCESS"
        1 -> "IN_PROGRESS"
        else -> "FAILURE ($throwable)"
    }

    companion object {
        /** Operation.SUCCESS. */
        @JvmField
        val SUCCESS = l_2(0)

        /** Operation.IN_PROGRESS. */
        @JvmField
        val d = l_2(1)

        /** Operation.State.FAILURE(throwable). */
        @JvmStatic
        fun failure(throwable: Throwable) = l_2(2, throwable)
    }
}
