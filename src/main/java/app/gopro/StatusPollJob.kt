package app.gopro

import kotlinx.coroutines.Deferred

/** Aguarda o resultado do Deferred dado. */
suspend fun StatusPollJob(deferred: Deferred<*>) = deferred.await()
