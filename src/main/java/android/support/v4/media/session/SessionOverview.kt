@file:JvmName("SessionUiKt")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.telemetry.AppController
import app.telemetry.RaceState
import kotlinx.coroutines.flow.StateFlow

/**
 * The running session's screen (CommandDispatcher kinds 9 and 10): nothing while no session runs,
 * else the session as showSessionMap draws it.
 */
@Composable
fun content(controller: AppController) {
    @Suppress("UNCHECKED_CAST")
    val state = (controller.sessionManager.uiState as StateFlow<Any?>).collectAsState().value as RaceState
    if (!state.inSession) return
    showSessionMap(controller, state)
}
