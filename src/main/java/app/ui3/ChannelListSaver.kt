package app.ui3

import app.session3.SessionSummary

import app.race.NotificationHelper

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Selects the pending session, if it is in the list, and scrolls the list to it.
 */
internal class ChannelListSaver(
    private val listState: LazyListState,
    private val includeFirst: Boolean,
    private val nameState: MutableState<String?>,
    private val itemsState: MutableState<List<SessionSummary>>,
    private val selectedState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val name = nameState.value ?: return
        val idx = itemsState.value.indexOfFirst { it.sessionId == name }
        // A missing session leaves the selection unchanged, but the request is still cleared.
        if (idx >= 0) {
            selectedState.value = name
            // One item precedes the sessions, plus one more with includeFirst; idx 2 then scrolls
            // to item 4.
            val select = 1 + idx + if (includeFirst) 1 else 0
            listState.animateScrollToItem(select)
        }
        // The pending request is consumed once it has been handled.
        NotificationHelper.pendingSessions.value = null
    }
}
