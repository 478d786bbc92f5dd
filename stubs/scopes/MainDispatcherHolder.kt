package scopes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (invented name scopes.MainDispatcherHolder): [dispatcher] = Dispatchers.Main. */
class MainDispatcherHolder private constructor() {
    companion object {
        @JvmField
        val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    }
}
