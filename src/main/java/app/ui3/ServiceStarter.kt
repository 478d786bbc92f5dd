/*
 * Runs the SairDaConta job for the session repository on the IO dispatcher and suspends until it
 * finishes.
 */
package app.ui3

import app.race.block
import app.race.SairDaConta
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceStarter(
    private val controller: AppController,
) {
    suspend fun start() {
        withContext(Dispatchers.IO, SairDaConta(controller.sessionRepository, null).block<Any?>())
    }
}
