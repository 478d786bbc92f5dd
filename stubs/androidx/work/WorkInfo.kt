package androidx.work

import java.util.UUID

/** Stand-in for androidx.work.WorkInfo: a snapshot of one work request's state. */
class WorkInfo(val id: UUID, val state: State, val runAttemptCount: Int) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString(): String = "WorkInfo{id=$id, state=$state, runAttemptCount=$runAttemptCount}"
}
