package app.diagnostics

private class RefreshTask(
    private val owner: LiveStatus,
) {
    suspend operator fun invoke() {
        // Exceptions from refresh reach the caller uncaught.
        owner.refresh()
    }
}
