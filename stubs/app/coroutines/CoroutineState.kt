package app.coroutines

/** Stand-in for kotlinx.coroutines.sync.Mutex as a saved local of suspend-function frames (invented name app.coroutines.CoroutineState; W4.d_2 implements it). */
interface CoroutineState : kotlinx.coroutines.sync.Mutex
