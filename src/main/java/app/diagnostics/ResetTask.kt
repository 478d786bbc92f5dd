/*
 * Resetting re-reads faults through the owner without any status message.
 */
package app.diagnostics

internal class ResetTask(
    private val owner: LiveStatus,
) {
    suspend operator fun invoke() {
        owner.readFaults(null)
    }
}
