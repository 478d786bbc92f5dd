/*
 * Does a checked read of one parameter block, then polls until the writes are done, and stores an
 * Acceptance under the block's name in cache. Values seen while polling go to an ActionLambda that
 * is built over cacheOut.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import snapshots.ResultCache
import app.data.ParameterInfo
import app.data.ValueOption
import app.data.ValueReader2
import app.ecu.helpers.EcuHelpers
import app.telemetry.AppController
import app.ui.ActionLambda
import java.util.concurrent.CancellationException

/** Runs both steps for one block and stores the outcome under the block's name.
 *
 *  A failure other than cancellation is stored as an error message; the busy
 *  state is cleared however the task ends, cancellation included. */
internal class SessionSaveTask(
    private val saver: ValueReader2,
    private val request: ParameterInfo,
    private val retryPolicy: ValueOption,
    private val pending: ArrayList<Int>,
    private val cache: ResultCache<Any?, Any?>,
    private val context: AppController,
    private val cacheOut: ResultCache<Any?, Any?>,
    private val busyState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val name = this.request.name
        try {
            // If this read throws, polling is skipped and the error entry is stored instead.
            val readAfters = saver.readChecked(this.request, retryPolicy.value)
            // The lambda is built once before polling, so every callback shares it.
            val actionLambda = ActionLambda(this.cacheOut, 15, this.request)
            val writtenMap = saver.pollUntilDone(
                this.request,
                retryPolicy.value,
                this.pending,
                { actionLambda.invoke(it) },
            )
            // The success entry stores the read and written results with a null error slot.
            cache.put(
                name,
                Acceptance(
                    retryPolicy,
                    readAfters,
                    writtenMap,
                    null,
                ))
        } catch(e: CancellationException) {
            // Rethrown so a cancellation is never stored as an error entry. On the JVM, kotlinx's
            // CancellationException is this same class.
            throw e
        } catch(e: Exception) {
            // The error entry has an empty read map, a null written map and the described error.
            this.cache.put(
                name,
                Acceptance(
                    this.retryPolicy,
                    emptyMap<Any?, Any?>(),
                    null,
                    EcuHelpers.describeError(this.context, e),
                ))
        } finally {
            // Runs after the cache entry is stored, so the outcome is already cached when busy
            // clears.
            this.busyState.value = null
        }
    }
}
