package app.coroutines

/** Stand-in for kotlinx.coroutines.DisposableHandle (invented name app.coroutines.Disposable): app classes implement dispose(). */
interface Disposable : kotlinx.coroutines.DisposableHandle
