package androidx.lifecycle

/**
 * Stand-in for androidx.lifecycle.LifecycleEventObserver (minified androidx.lifecycle.q_2):
 * d(source, event) = onStateChanged; the served registry calls onStateChanged, handed on to d.
 */
interface q_2 : LifecycleEventObserver {
    fun d(source: s_2, event: m_2)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = d(s_2.of(source), m_2.of(event))
}
