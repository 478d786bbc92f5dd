package app.gopro

import kotlinx.coroutines.Deferred

/** Aguarda o resultado do Deferred dado. */
suspend fun ModePollJob(deferred: Deferred<*>) = deferred.await()
