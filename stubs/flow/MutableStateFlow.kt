package flow

/**
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name flow.MutableStateFlow =
 * R4.W_2, which implements it): updateState = StateFlowImpl.updateState (expected null = set
 * unconditionally), set = setValue.
 */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?> {
    fun updateState(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) {
            value = newValue
            true
        } else {
            compareAndSet(expected, newValue)
        }

    fun set(newValue: Any?) {
        value = newValue
    }
}
