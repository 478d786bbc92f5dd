package androidx.lifecycle

/** Stand-in for androidx.lifecycle.Lifecycle.State (minified androidx.lifecycle.n_2); same order, so compareTo agrees. */
enum class n_2(@JvmField val real: Lifecycle.State) {
    DESTROYED(Lifecycle.State.DESTROYED),
    INITIALIZED(Lifecycle.State.INITIALIZED),
    CREATED(Lifecycle.State.CREATED),
    STARTED(Lifecycle.State.STARTED),
    RESUMED(Lifecycle.State.RESUMED);

    companion object {
        /** The served state as an n_2. */
        @JvmStatic
        fun of(state: Lifecycle.State): n_2 = entries[state.ordinal]
    }
}
