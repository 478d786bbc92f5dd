/*
 * Resumes with the approved reference when both it and a participation are loaded, does nothing
 * when only the participation is missing, and loads the approved lap when there is no reference.
 */
package app.telemetry

class ResumeCheckJob(private val viewModel: LiveSessionViewModel) {

    suspend fun run() {
        val approvedRef = viewModel.approvedRefState.value
        if (approvedRef != null) {
            val participation = viewModel.participation.value ?: return
            viewModel.resumeSession(participation, approvedRef)
        } else {
            viewModel.loadApprovedLap()
        }
    }
}
