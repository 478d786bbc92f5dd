/*
 * byName holds each unique name's chain of Specs, all guarded by lock. enqueueUniqueWork places a
 * Spec as ENQUEUED or BLOCKED, tryRun makes it RUNNING, finishLocked settles or re-queues it, and
 * cancelLocked cancels it along with its dependents. Every run is handed to the single scheduler
 * thread.
 */
package androidx.work

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Stand-in for androidx.work.WorkManager, run in process: enqueued workers really run, each made
 * through its (Context, WorkerParameters) constructor on a background thread, once its network
 * constraint is met (checked every second) and the work it is appended to has succeeded. Unique
 * work honours KEEP, REPLACE (the old work is cancelled, a running worker stopped), APPEND and
 * APPEND_OR_REPLACE; Result.retry() runs the work again after its backoff. setForeground shows the
 * worker's notification until the worker ends. Nothing is kept across processes.
 */
class WorkManager private constructor(private val context: Context) {
    private val lock = Any()
    private val byName = HashMap<String, MutableList<Spec>>()
    private val scheduler = ScheduledThreadPoolExecutor(1) { r ->
        Thread(r, "WorkManager-scheduler").apply { isDaemon = true }
    }
    private val background = Executor { scheduler.execute(it) }

    private inner class Spec(val request: WorkRequest, var prerequisite: Spec?) {
        var state = WorkInfo.State.ENQUEUED
        var runAttemptCount = 0
        var worker: ListenableWorker? = null
        var foregroundId: Int? = null
        val dependents = ArrayList<Spec>()

        fun info() = WorkInfo(request.id, state, runAttemptCount)
    }

    /**
     * This returns nothing, unlike WorkManager, whose enqueueUniqueWork returns an Operation.
     */
    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val toRun: Spec?
        synchronized(lock) {
            val chain = byName.getOrPut(uniqueWorkName) { ArrayList() }
            val unfinished = chain.filter { !it.state.isFinished }
            val leaf = chain.lastOrNull()
            val policy = if (existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE) {
                if (leaf != null && (leaf.state == WorkInfo.State.FAILED || leaf.state == WorkInfo.State.CANCELLED)) {
                    ExistingWorkPolicy.REPLACE
                } else {
                    ExistingWorkPolicy.APPEND
                }
            } else {
                existingWorkPolicy
            }
            toRun = when {
                policy == ExistingWorkPolicy.KEEP && unfinished.isNotEmpty() -> null
                policy == ExistingWorkPolicy.APPEND && leaf != null -> {
                    val spec = Spec(request, leaf)
                    chain += spec
                    when (leaf.state) {
                        WorkInfo.State.SUCCEEDED -> spec
                        WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                            spec.state = leaf.state
                            null
                        }
                        else -> {
                            spec.state = WorkInfo.State.BLOCKED
                            leaf.dependents += spec
                            null
                        }
                    }
                }
                else -> {
                    unfinished.forEach(::cancelLocked)
                    chain.clear()
                    Spec(request, null).also { chain += it }
                }
            }
        }
        if (toRun != null) background.execute { tryRun(toRun) }
    }

    fun getWorkInfosForUniqueWork(uniqueWorkName: String): ListenableFuture<List<WorkInfo>> {
        val future = SettableFuture.create<List<WorkInfo>>()
        background.execute {
            future.set(synchronized(lock) { byName[uniqueWorkName]?.map { it.info() } ?: emptyList() })
        }
        return future
    }

    private fun cancelLocked(spec: Spec) {
        if (spec.state.isFinished) return
        spec.state = WorkInfo.State.CANCELLED
        spec.worker?.let { worker -> background.execute { worker.stop() } }
        spec.dependents.forEach(::cancelLocked)
    }

    private fun tryRun(spec: Spec) {
        val worker: ListenableWorker
        synchronized(lock) {
            if (spec.state != WorkInfo.State.ENQUEUED) return
            // Constraints are checked only before a run starts; here a running worker keeps going
            // if the network drops, whereas WorkManager stops it.
            if (!spec.request.constraints.areMet(context)) {
                scheduler.schedule({ tryRun(spec) }, 1, TimeUnit.SECONDS)
                return
            }
            spec.state = WorkInfo.State.RUNNING
            spec.runAttemptCount++
            val params = WorkerParameters(spec.request.id, spec.runAttemptCount - 1) { w, info -> showForeground(spec, w, info) }
            worker = try {
                spec.request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, params)
            } catch (t: Throwable) {
                Log.e(TAG, "Could not create Worker ${spec.request.workerClass.name}", t)
                finishLocked(spec, ListenableWorker.Result.failure())
                return
            }
            spec.worker = worker
        }
        val future = try {
            // startWork runs on the scheduler thread here, while WorkManager calls it on the main
            // thread.
            worker.startWork()
        } catch (t: Throwable) {
            Log.e(TAG, "${spec.request.workerClass.name} failed to start", t)
            synchronized(lock) { finishLocked(spec, ListenableWorker.Result.failure()) }
            return
        }
        future.addListener({
            val result = try {
                future.get()
            } catch (e: ExecutionException) {
                Log.e(TAG, "${spec.request.workerClass.name} failed because it threw an exception/error", e.cause)
                ListenableWorker.Result.failure()
            } catch (t: Throwable) {
                null
            }
            synchronized(lock) { finishLocked(spec, result) }
        }, background)
    }

    private fun showForeground(spec: Spec, worker: ListenableWorker, info: ForegroundInfo) {
        synchronized(lock) {
            if (spec.worker !== worker || spec.state != WorkInfo.State.RUNNING) return
            spec.foregroundId = info.notificationId
        }
        // This posts a plain notification only; WorkManager instead runs its
        // SystemForegroundService in the foreground with it.
        notificationManager()?.notify(info.notificationId, info.notification)
    }

    private fun notificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /** Ends a run with [result] (null: the worker was stopped). */
    private fun finishLocked(spec: Spec, result: ListenableWorker.Result?) {
        spec.worker = null
        spec.foregroundId?.let { id -> background.execute { notificationManager()?.cancel(id) } }
        spec.foregroundId = null
        if (spec.state != WorkInfo.State.RUNNING) return
        when (result) {
            is ListenableWorker.Result.Success -> {
                spec.state = WorkInfo.State.SUCCEEDED
                spec.dependents.forEach { dependent ->
                    if (dependent.state == WorkInfo.State.BLOCKED) {
                        dependent.state = WorkInfo.State.ENQUEUED
                        background.execute { tryRun(dependent) }
                    }
                }
            }
            is ListenableWorker.Result.Retry -> {
                spec.state = WorkInfo.State.ENQUEUED
                val request = spec.request
                val delay = when (request.backoffPolicy) {
                    BackoffPolicy.LINEAR -> request.backoffDelayMillis * spec.runAttemptCount
                    BackoffPolicy.EXPONENTIAL ->
                        request.backoffDelayMillis * (1L shl min(spec.runAttemptCount - 1, 20))
                }.coerceAtMost(WorkRequest.MAX_BACKOFF_MILLIS)
                scheduler.schedule({ tryRun(spec) }, delay, TimeUnit.MILLISECONDS)
            }
            else -> {
                spec.state = WorkInfo.State.FAILED
                failDependentsLocked(spec)
            }
        }
    }

    private fun failDependentsLocked(spec: Spec): Unit = spec.dependents.forEach {
        if (!it.state.isFinished) {
            it.state = WorkInfo.State.FAILED
            failDependentsLocked(it)
        }
    }

    private fun shutdown() {
        synchronized(lock) { byName.values.flatten().forEach(::cancelLocked) }
        scheduler.shutdown()
    }

    companion object {
        private const val TAG = "WM-WorkManager"
        private var instance: WorkManager? = null

        /** The process's WorkManager (a new Application, as each Robolectric test has, gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext ?: context
            instance?.takeIf { it.context === app } ?: WorkManager(app).also {
                instance?.shutdown()
                instance = it
            }
        }
    }
}
