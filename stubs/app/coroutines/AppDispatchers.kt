package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Stand-in for kotlinx.coroutines.Dispatchers (invented name app.coroutines.AppDispatchers = O4.H_2): [dispatcher] = Main, read as dispatcher.immediate. */
class AppDispatchers private constructor() {
    /** Dispatchers.Main, with its immediate dispatcher as a field. */
    class Main internal constructor(dispatcher: MainCoroutineDispatcher) {
        @JvmField
        val immediate: MainCoroutineDispatcher = dispatcher.immediate
    }

    companion object {
        @JvmField
        val dispatcher: Main = Main(Dispatchers.Main)
    }
}
