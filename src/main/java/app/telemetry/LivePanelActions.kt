package app.telemetry

import app.race.EventPanel
import app.race.LiveConfigRequest
import app.race.PilotSession
import app.race.block
import app.ui3.LiveSessionPanel
import app.ui3.SessionEventAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * What the live-session panel (RaceSessionPanel) asks of the view model: opening the panel of an
 * event and the organiser's actions on it. Every action goes through sendToPanel, which shows
 * its message (or the error) as the panel's message.
 */

/**
 * Shows the panel of [panel]'s event: the panel state starts over for that event, then the panel
 * is loaded at once and again every 3 s, on [scope], until the event is closed. Cancelling the
 * returned job stops the loading.
 */
internal fun LiveSessionViewModel.open(panel: LiveSessionPanel, scope: CoroutineScope): Job {
    val event = panel.eventName
    sessionPreview.value = PanelState(event, 62)
    return scope.launch {
        while (true) {
            loadPreview(event)
            if (sessionPreview.value.closed) break
            delay(3000)
        }
    }
}

/** Admits [pilot] into the session. */
internal fun LiveSessionViewModel.approve(pilot: PilotSession) = SessionEventAction(this, pilot, 0).invoke()

/** Lets a removed [pilot] back: he only has to join again from the app. */
internal fun LiveSessionViewModel.readmit(pilot: PilotSession) = SessionEventAction(this, pilot, 1).invoke()

/** Refuses [pilot]'s request to join. */
internal fun LiveSessionViewModel.reject(pilot: PilotSession) = SessionEventAction(this, pilot, 2).invoke()

/** Takes [pilot] out of the session. */
internal fun LiveSessionViewModel.removePilot(pilot: PilotSession) = SessionEventAction(this, pilot, 3).invoke()

/** Makes the session of [panel] public: anyone joins without the PIN. */
internal fun LiveSessionViewModel.makePublic(panel: EventPanel) =
    sendToPanel("A sessão agora é pública") { configure(it, null, true) }

/** Makes the session private with [pin]; always null (the result shows as the panel's message). */
internal fun LiveSessionViewModel.makePrivate(pin: String): String? {
    app.ui3.PinChangeCoroutine(true, this, null).f(pin, null)
    return null
}

/** Changes the session's PIN to [pin]; always null (the result shows as the panel's message). */
internal fun LiveSessionViewModel.changePin(pin: String): String? {
    app.ui3.PinChangeCoroutine(false, this, null).f(pin, null)
    return null
}

/** POST ao-vivo/{id}/config with the given PIN and/or public flag (LiveConfigRequest), on IO. */
private suspend fun LiveSessionViewModel.configure(event: String, pin: String?, public: Boolean?) {
    withContext(Dispatchers.IO, LiveConfigRequest(pin, public, api, event, null).block<Any?>())
}
