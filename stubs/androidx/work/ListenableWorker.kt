package androidx.work

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID

/** Stand-in for androidx.work.ListenableWorker. */
abstract class ListenableWorker(appContext: Context, private val workerParams: WorkerParameters) {
    val applicationContext: Context = appContext

    val id: UUID get() = workerParams.id

    val runAttemptCount: Int get() = workerParams.runAttemptCount

    @Volatile
    var isStopped: Boolean = false
        private set

    /** Runs the work; the future gives its Result. Called by WorkManager on its own thread. */
    abstract fun startWork(): ListenableFuture<Result>

    open fun onStopped() {}

    internal fun stop() {
        isStopped = true
        onStopped()
    }

    /** Shows the notification of [foregroundInfo] while the work runs (SystemForegroundService's part). */
    protected fun setForegroundNow(foregroundInfo: ForegroundInfo) = workerParams.foregroundUpdater(this, foregroundInfo)

    /** Stand-in for androidx.work.ListenableWorker.Result. */
    abstract class Result internal constructor() {
        class Success internal constructor() : Result()
        class Retry internal constructor() : Result()
        class Failure internal constructor() : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun retry(): Result = Retry()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}
