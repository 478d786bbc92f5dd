/*
 * Asks the view model to join one event, and writes a message naming that event into the shared
 * status state when joinEvent returns an error.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.SiteEvent
import app.telemetry.LiveSessionViewModel
import kotlinx.coroutines.CoroutineScope

internal class JoinFailureReporter(
  private val repository: LiveSessionViewModel,
  private val driver: SiteEvent,
  private val status: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
  constructor(repository: LiveSessionViewModel, driver: SiteEvent, status: MutableState<String?>, completion: kotlin.coroutines.Continuation<*>?) : this(repository, driver, status)

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val error = repository.joinEvent(driver, null)
    // A null result means the join worked, so the status is left as it was rather than cleared.
    if (error != null) status.value = "Não entrei em “${driver.name}”: $error"
  }
}
