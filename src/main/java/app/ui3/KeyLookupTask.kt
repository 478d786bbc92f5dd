/*
 * Forwards the event and key to the model's joinEvent and returns its result.
 */
package app.ui3

import app.race.SiteEvent
import app.telemetry.LiveSessionViewModel

private suspend fun keyLookupTask(
    model: LiveSessionViewModel,
    event: SiteEvent,
    key: String,
) = model.joinEvent(event, key)
