/*
 * Watches the store's session list, and on every non-empty emission clears the owner's candidates
 * and stops scanning; empty lists change nothing.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

class StartCollecting(private val owner: LiveSessionViewModel) {

    suspend fun run(scope: CoroutineScope) {
        owner.sessionStore.sessions.collect { sessions ->
            if (sessions.isNotEmpty()) {
                owner.candidates = emptySet()
                owner.scanning = false
            }
        }
    }
}
