package app.telemetry

import app.race.EventPanel

// Named arguments for the Java value classes LiveSessionViewModel builds and copies.

/** Participation with the constructor's fields by name; unset ones start empty or null. */
internal fun participation(
    event: String,
    name: String,
    trackName: String,
    pilotId: String,
    status: String,
    trackLocation: String? = null,
    trackError: String = "",
    since: Long = 0L,
    owner: Boolean,
    published: Boolean,
    isPrivate: Boolean,
    reference: String? = null,
    referenceName: String = "",
    telemetry: Boolean,
    trackday: String?,
    label: String = "",
    warningSince: Long = 0L,
): Participation = Participation(
    event, name, trackName, pilotId, status, trackLocation, trackError, since, owner, published,
    isPrivate, reference, referenceName, telemetry, trackday, label, warningSince,
)

/** Participation.copy by name: the fields not given keep their values. */
internal fun Participation.copy(
    trackName: String = this.trackName,
    status: String = this.status,
    trackLocation: String? = this.trackLocation,
    trackError: String = this.trackError,
    since: Long = this.since,
    owner: Boolean = this.owner,
    published: Boolean = this.published,
    isPrivate: Boolean = this.isPrivate,
    reference: String? = this.reference,
    referenceName: String = this.referenceName,
    telemetry: Boolean = this.telemetry,
    warningSince: Long = this.warningSince,
): Participation = Participation.copy(
    this, trackName, status, trackLocation, trackError, since, owner, published, isPrivate,
    reference, referenceName, telemetry, warningSince, 0,
)

/** PanelState.copy by name: the fields not given keep their values (the event always does). */
internal fun PanelState.copy(
    data: EventPanel? = this.data,
    error: String = this.error,
    locked: Boolean = this.locked,
    message: String = this.message,
    closed: Boolean = this.closed,
): PanelState = PanelState.copy(this, data, error, locked, message, closed, 0)

/** EventList.copy by name: sets carregando; a null [error] keeps the current erro. */
internal fun EventList.copy(loading: Boolean, error: String? = null): EventList =
    EventList.copy(this, loading, error, if (error == null) 8 else 0)

/*
 * What ResumeCheckJob reads: the reference driver just chosen (the lap message state the stop
 * action sets) and the live participation; both of its branches load the approved session's times,
 * which bring the reference lap of the driver saved in the participation.
 */
internal val LiveSessionViewModel.approvedRefState get() = lapMessageState
internal val LiveSessionViewModel.participation get() = liveSessionState

internal suspend fun LiveSessionViewModel.resumeSession(@Suppress("UNUSED_PARAMETER") participation: Participation,
    @Suppress("UNUSED_PARAMETER") reference: DriverReference) = loadTimes()

internal suspend fun LiveSessionViewModel.loadApprovedLap() = loadTimes()
