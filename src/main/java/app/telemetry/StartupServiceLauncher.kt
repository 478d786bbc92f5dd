package app.telemetry

import app.race.VersionCheck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Second job the controller launches when it is built (beside ServiceStartJob): asks the site
 * whether a newer app version is out. VersionCheck answers from its 12-hour cache when it can and
 * publishes the result on the version flow of [AppController.settingsBridge], which the update
 * notice reads (and SessionActionSource kind 26 clears).
 */
class StartupServiceLauncher(
    private val controller: AppController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VersionCheck(controller.settingsBridge).check()
    }
}
