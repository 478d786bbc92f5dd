package androidx.activity

/**
 * Stand-in for androidx.activity.OnBackPressedDispatcher: a back press goes to the latest added
 * callback (c.v_2, OnBackPressedCallback) that is enabled, else to [fallback] (the activity's own
 * back: finish).
 */
class OnBackPressedDispatcher(private val fallback: Runnable?) {
    private val callbacks = ArrayList<c.v_2>()

    fun addCallback(callback: c.v_2) {
        callbacks += callback
    }

    fun removeCallback(callback: c.v_2) {
        callbacks -= callback
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.a }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.a }
        if (callback != null) callback.a() else fallback?.run()
    }
}
