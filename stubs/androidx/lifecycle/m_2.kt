package androidx.lifecycle

/** Stand-in for androidx.lifecycle.Lifecycle.Event (minified androidx.lifecycle.m_2); [real] is the served event. */
enum class m_2(@JvmField val real: Lifecycle.Event) {
    ON_CREATE(Lifecycle.Event.ON_CREATE),
    ON_START(Lifecycle.Event.ON_START),
    ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE),
    ON_STOP(Lifecycle.Event.ON_STOP),
    ON_DESTROY(Lifecycle.Event.ON_DESTROY),
    ON_ANY(Lifecycle.Event.ON_ANY);

    companion object {
        /** The served event as an m_2. */
        @JvmStatic
        fun of(event: Lifecycle.Event): m_2 = entries[event.ordinal]
    }
}
