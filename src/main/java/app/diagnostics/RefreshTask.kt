/*
 * Refreshing delegates entirely to ObdSession's connection loop for this owner.
 */
package app.diagnostics

internal class RefreshTask(
    private val owner: LiveStatus,
) {
    suspend operator fun invoke() {
        ObdSession.runConnectionLoop(owner)
    }
}
