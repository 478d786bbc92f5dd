package app.gopro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Bloco de corrotina que só espera o resultado de [deferred]. */
internal fun <T> pollAwaitBlock(deferred: Deferred<T>): suspend CoroutineScope.() -> T = {
  deferred.await()
}
