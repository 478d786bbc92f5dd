package app.race

import app.session3.SessionSummary

/*
 * Names SessionUploadJob and videoQueueWorker give the upload queues and their entries: the
 * session queue is TelemetryQueue, an entry a Submission, its state a StatusEnvio.
 */
internal typealias SessionCache = TelemetryQueue
internal typealias CacheEntry = Submission
internal typealias EntryState = StatusEnvio

/** The entry with another login (the other fields kept). */
internal fun Submission.copy(login: String): Submission =
    Submission.`copy$default`(this, null, null, null, 0, login, null, 0, 0x6F)

/** The entry moved to [estado] now, with [erro] (empty when not given); idSite kept. */
internal fun Submission.copyNow(estado: StatusEnvio, erro: String? = null): Submission =
    Submission.`copyNow$default`(this, estado, erro, null, if (erro == null) 6 else 4)

/** updateIfStatus with one of the app's merged entry updates (ActionLambda, ExceptionStateUpdate...). */
internal fun TelemetryQueue.updateIfStatus(sessaoId: String, deEstado: StatusEnvio, change: E4.c_2<Any?, Any?>): Boolean =
    updateIfStatus(sessaoId, deEstado) { change.c(it) as Submission? }

/** The session marked public or private (8384511 keeps every other field). */
internal fun SessionSummary.copyWith(ispublica: Boolean): SessionSummary =
    SessionSummary.copyWith(this, null, null, ispublica, null, 8384511)

/** A video's entry changed by one of the app's merged lambdas (StatusLabelMapper, OffsetAdjuster...). */
@Suppress("UNCHECKED_CAST")
internal fun VideoUploader.updateVideo(key: String, change: Any) =
    update(key) { (change as (Any?) -> Any?)(it) as VideoSubmission }
