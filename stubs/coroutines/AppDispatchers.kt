package coroutines

/** Stand-in for kotlinx.coroutines.Dispatchers (invented name coroutines.AppDispatchers = O4.H_2): [DEFAULT] = Default. */
class AppDispatchers private constructor() {
    companion object {
        @JvmField
        val DEFAULT: scheduling.DefaultDispatcher = scheduling.DefaultDispatcher()
    }
}
