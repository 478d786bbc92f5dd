package app.ui3

import androidx.compose.runtime.MutableState
import app.race.SiteEvent
import app.telemetry.LiveSessionViewModel

internal class JoinFailureReporter(
  private val repository: LiveSessionViewModel,
  private val driver: SiteEvent,
  private val status: MutableState<String?>,
) {
  suspend fun run() {
    // A null result means the join succeeded, and the status is left untouched.
    val error = repository.joinSession(driver, null)
    if (error != null) status.value = "Não entrei em “${driver.name}”: $error"
  }
}
