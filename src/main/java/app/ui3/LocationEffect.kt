package app.ui3

import app.telemetry.AppController
import app.telemetry.LocationState
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect block of the GPS status section (b_2.i), keyed on the phone's location being on
 * and permitted: once both hold, the phone GPS is started again, since a start made without the
 * permission left the tracker inactive (GpsTracker.start does nothing when it already runs in the
 * same mode). In demo mode the simulated source is kept.
 */
class LocationEffect(
    private val loc: D0.b0_2<*>,
    private val central: AppController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        val state = loc.value as LocationState
        if (state.permitida && state.ligada) {
            val settings = central.settings
            central.gpsTracker.start(settings.prefs.getInt("hzSimulado", 1).toDouble(), settings.isDemo())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(p1 as CoroutineScope, p2)
}
