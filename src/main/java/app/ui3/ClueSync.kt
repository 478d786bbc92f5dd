/*
 * Resets all outputs and both caches, then works only when a config group exists and either the
 * controller has a source or a segment filter is active. It retries reading a status summary every
 * 3 seconds until one succeeds. Codes 501 or 404 stop the retries, with loadingOut set true. When
 * the summary has mapped items, its reader fills cache with each matching item's values once a
 * second while pendingFlag is null. Errors are reported without stopping, and cancellation is
 * rethrown so both loops end with their coroutine.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.data.EcuConfig
import app.data.ParameterMapper
import app.data.SegmentCache
import app.data.ValueReader2
import app.diagnostics.CodedException
import app.ecu.helpers.EcuHelpers
import app.telemetry.AppController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun Indicator(
    cache: MutableMap<String, Any?>,
    otherCache: MutableMap<String, Any?>,
    sourceGroup: EcuConfig?,
    filterSource: SegmentCache?,
    repo: AppController,
    clueResult: MutableState<ValueReader2?>,
    clueSummary: MutableState<ParameterMapper?>,
    errorOut: MutableState<String?>,
    loadingOut: MutableState<Boolean>,
    filterFlag: MutableState<Boolean>,
    pendingFlag: MutableState<*>
) {
    clueResult.value = null
    clueSummary.value = null
    errorOut.value = null
    loadingOut.value = false

    cache.clear()
    otherCache.clear()

    // The segment is used only while filterFlag is set; otherwise it is null.
    val segment = if (filterFlag.value) filterSource else null
    val group = sourceGroup ?: return
    if (!repo.isNoSource() || segment != null) {
        // Retry reading the status until it succeeds
        while (clueSummary.value == null) {
            try {
                val reader = ValueReader2(group, TrackSplitter(segment, repo, group))
                val summary = reader.readStatus()
                if (summary.hasMappedItems()) clueResult.value = reader
                errorOut.value = null
                clueSummary.value = summary
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the retry loop instead of being
                // shown as an error.
                throw e
            } catch (e: Exception) {
                errorOut.value = EcuHelpers.describeError(repo, e)
                // These codes mean the source does not offer this; give up
                if (e is CodedException && (e.code == 501 || e.code == 404)) {
                    loadingOut.value = true
                    return
                }
                delay(3000L)
            }
        }
        // Without mapped items clueResult stays null, so the function returns right after the
        // summary is read.
        val reader = clueResult.value ?: return
        val summary = clueSummary.value
        val items = summary?.itemsWithMatches() ?: emptyList()
        // Poll every item once per second while nothing is pending
        while (true) {
            if (pendingFlag.value == null) {
                for (item in items) {
                    try {
                        cache.put(item.name, reader.readValues(item))
                        errorOut.value = null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        errorOut.value = EcuHelpers.describeError(repo, e)
                    }
                }
            }
            delay(1000L)
        }
    }
}
