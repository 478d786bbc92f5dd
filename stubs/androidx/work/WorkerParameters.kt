package androidx.work

import java.util.UUID

/** Stand-in for androidx.work.WorkerParameters (made by WorkManager for each run). */
class WorkerParameters internal constructor(
    val id: UUID,
    val runAttemptCount: Int,
    internal val foregroundUpdater: (ListenableWorker, ForegroundInfo) -> Unit,
)
