/*
 * Sends the input through the view model's API under the session's pilot id with the "aprovar"
 * tag, and returns null.
 */
package app.telemetry

import app.race.PilotSession

class ApprovalRetryJob(
    private val viewModel: LiveSessionViewModel,
    private val session: PilotSession,
) {
    suspend fun run(input: String): Nothing? {
        viewModel.api.sendMessage(input, session.pilotId, "aprovar")
        return null
    }
}
