/*
 * Suspend function that fetches the active source's history for the request's n; every kind value
 * leads to the same call.
 */
package app.ui3

import app.diagnostics.Capture
import app.telemetry.AppController

class DelayedRequest(
    private val controller: AppController,
    private val request: Capture,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> controller.activeSource.fetchHistory(request.n)
        else -> controller.activeSource.fetchHistory(request.n)
    }
}
