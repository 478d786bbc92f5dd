package app.gopro

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** Bloco de corrotina que só espera o resultado de [deferred]. */
internal fun <T> castAwaitBlock(deferred: CompletableDeferred<T>): suspend CoroutineScope.() -> T = {
  deferred.await()
}
