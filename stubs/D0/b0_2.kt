package D0

/**
 * Stand-in for androidx.compose.runtime.MutableState (minified D0.b0_2). The states the runtime
 * makes reach the app wrapped as D0.i0_2. The other names of MutableState in the code
 * (D0.MutableState, runtime.MutableState, app.state.MutableState ...) are its supertypes, so a
 * b0_2 goes wherever any of them is taken.
 */
interface b0_2<T> : X0_2<T>, MutableState<T>, runtime.MutableState<T>, runtime.MutableValueState<T>,
    runtime.MutableStateImpl<T>, runtime.SnapshotState<T>, app.state.MutableState<T>, app.compose.MutableState<T>
