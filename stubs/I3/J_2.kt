package I3

import androidx.work.ListenableWorker

/**
 * Stand-in for androidx.work.impl.WorkerWrapper (minified I3.J_2): the run of one work spec's
 * worker; a(stopReason) = interrupt(stopReason), which stops the worker.
 */
class J_2(@JvmField val workSpecId: String, private val worker: ListenableWorker?) {
    @Volatile
    @JvmField
    var stopReason: Int = -256

    /** interrupt(stopReason). */
    fun a(stopReason: Int) {
        this.stopReason = stopReason
        worker?.stop()
    }
}
