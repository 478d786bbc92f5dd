package app.race

import app.diagnostics.SeriesTable
import com.prilelor.r8logger.App
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/** LogUploader (the log sent to the site's Logs, the site's answer returned) run as the suspend call sendLogCoroutine makes of it. */
suspend fun LogUploader(log: SeriesTable, eventos: List<*>, name: String, app: App): Any? =
    withContext(EmptyCoroutineContext, O4.y_2.block<Any?>(LogUploader(log, eventos, name, app.central.sessionRepository, null) as Function2<*, *, *>))
