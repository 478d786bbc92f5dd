package androidx.lifecycle

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry (minified androidx.lifecycle.u_2): the served
 * registry, with the current state also kept in field c as R8 left it.
 */
open class u_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    /** The current state (LifecycleRegistry.state). */
    @JvmField
    var c: n_2 = n_2.INITIALIZED

    /** enforceMainThreadIfNeeded(methodName): the served methods called next run the check. */
    fun c(methodName: String) {}

    /** moveToState(state). */
    fun e(state: n_2) {
        currentState = state.real
    }

    /** addObserver(observer). */
    fun a(observer: LifecycleObserver) = addObserver(observer)

    override var currentState: Lifecycle.State
        get() = super.currentState
        set(state) {
            super.currentState = state
            c = n_2.of(super.currentState)
        }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun markState(state: Lifecycle.State) {
        super.markState(state)
        c = n_2.of(currentState)
    }

    override fun handleLifecycleEvent(event: Lifecycle.Event) {
        super.handleLifecycleEvent(event)
        c = n_2.of(currentState)
    }
}
