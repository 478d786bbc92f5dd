package app.scopes

/** Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (invented name app.scopes.CoroutineFrame): a scope's own job. */
interface CoroutineFrame : app.jobs.ActiveJob
