package app.ui3

import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The job LogNotifier.loadSessionOnce launches under this name:
 * BuildLogFileJob (the session's file built off the main thread and published in LogNotifier, its
 * mark in loadedSessions dropped however it ends).
 */
internal class SessionContentTask(
    private val screens: E4.c_2<Any?, Any?>,
    private val controller: AppController,
    private val summary: SessionSummary,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = BuildLogFileJob(screens as (Int) -> Unit, controller, summary)
}

/**
 * ProfileLoadSuspend (reads the session's stored file, ProfileLoadSuspend hands the table to [ctx],
 * which builds what is offered) run as the suspend call BuildLogFileJob makes of it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProfileLoadSuspend(ctx: (Int) -> Unit, ctrl: AppController, prog: SessionSummary): Any? =
    withContext(EmptyCoroutineContext, O4.y_2.block<Any?>(ProfileLoadSuspend(ctx as E4.c_2<Any?, Any?>, ctrl, prog, null) as Function2<*, *, *>))
